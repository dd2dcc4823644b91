/*
 * Reacts to Result values for a HomeActivity, with index choosing the reaction. Every variant
 * shows loading on Loading and hides it on Success or Error. On Success, index 0 clears shared
 * preferences and opens LoginActivity, and index 2 refreshes the options menu. Every other index
 * fills the ViewPager with the returned list and starts auto-scrolling. As l5.c_2, d copies a
 * value from the given task into the activity's currentUserId.
 */
package app.home;

import android.content.Intent;
import android.os.Handler;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.we.teamcare.view.common.BaseActivity;
import com.we.teamcare.view.home.HomeActivity;
import com.we.teamcare.view.login.LoginActivity;

import app.binding.DrawerNavigationBinding;

import java.util.List;

import l2.h;

import wc.j_2;

import app.viewmodel.Result;
import app.viewmodel.UiEvent;

public final class HomeEventHandler implements Observer, l5.c_2  {

    // selects which observer body runs
    public final int index;
    public final HomeActivity activity;

    public HomeEventHandler(HomeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * The event is cast to Result without a check, so any other type throws ClassCastException.
     */
    @Override
    public void onChanged(Object event) {
        Result it;
        switch (this.index) {
            case 0: {
                it = (Result) event;
                HomeActivity homeActivity = activity;
                int i = HomeActivity.STATE_INITIAL;
                h.y(homeActivity, "this$0");
                if (it instanceof Result.Loading) {
                    homeActivity.contentHelper.showLoading();
                } else if (it instanceof Result.Success) {
                    homeActivity.contentHelper.hideLoading();
                    // Preferences are cleared before LoginActivity is started.
                    homeActivity.getSharedPref().clear();
                    homeActivity.startActivity(new Intent(homeActivity, LoginActivity.class));
                } else if (it instanceof Result.Error) {
                    homeActivity.contentHelper.hideLoading();
                    // The error view is shown first, whatever UiEvent the Error carries.
                    BaseActivity.showError(homeActivity, null, 1, null);
                    UiEvent event1 = ((Result.Error) it).exception;
                    if (event1 instanceof UiEvent.MessageEvent
                            || event1 instanceof UiEvent.Close
                            || event1 instanceof UiEvent.Confirm
                            || event1 instanceof UiEvent.Retry
                            || event1 instanceof UiEvent.Refresh
                            || event1 instanceof UiEvent.Dismiss) {
                    }
                }
                break;
            }
            case 2: {
                it = (Result) event;
                HomeActivity homeActivity = activity;
                int i = HomeActivity.STATE_INITIAL;
                h.y(homeActivity, "this$0");
                if (it instanceof Result.Loading) {
                    homeActivity.contentHelper.showLoading();
                } else if (it instanceof Result.Success) {
                    homeActivity.contentHelper.hideLoading();
                    // invalidateOptionsMenu makes Android rebuild the activity's options menu.
                    homeActivity.invalidateOptionsMenu();
                } else if (it instanceof Result.Error) {
                    homeActivity.contentHelper.hideLoading();
                }
                break;
            }
            // Index 1 and every index above 2 reach this branch.
            default: {
                it = (Result) event;
                HomeActivity homeActivity = activity;
                int i = HomeActivity.STATE_INITIAL;
                h.y(homeActivity, "this$0");
                if (it instanceof Result.Loading) {
                    homeActivity.contentHelper.showLoading();
                } else if (it instanceof Result.Success) {
                    homeActivity.contentHelper.hideLoading();
                    Result.Success resultt = (Result.Success) it;
                    // An empty list leaves the pager and indicator unchanged and starts no
                    // auto-scroll.
                    if (((List) resultt.data).size() > 0) {
                        // The pager is then reset to item 0 and the indicator to selection 0, so
                        // both start on the same page.
                        HomePagerAdapter adapter = new HomePagerAdapter(homeActivity.getSupportFragmentManager(), (List) resultt.data);
                        ((DrawerNavigationBinding) homeActivity.getBinding()).viewPager.setAdapter(adapter);
                        ((DrawerNavigationBinding) homeActivity.getBinding()).viewPager.setCurrentItem(0);
                        ((DrawerNavigationBinding) homeActivity.getBinding()).pageIndicator.setSelection(0);
                        ViewPager viewPager = ((DrawerNavigationBinding) homeActivity.getBinding()).viewPager;
                        h.x(viewPager, "binding.vpViewpager");
                        Handler handler = new Handler();
                        // The same currentPage instance is given to both AutoScroll and
                        // PageChangeListener, so they work on shared state.
                        j_2 currentPage = new j_2();
                        AutoScroll autoScrollTask = new AutoScroll(viewPager, currentPage, handler, 10000L);
                        viewPager.b(new PageChangeListener(currentPage));
                        // new Handler() binds to the calling thread's Looper, and post queues the
                        // task there instead of running it at once.
                        handler.post(autoScrollTask);
                    }
                } else if (it instanceof Result.Error) {
                    homeActivity.contentHelper.hideLoading();
                }
                break;
            }
        }
    }

    /**
     * When task.m() returns true, currentUserId is replaced by task.i() cast to String. Otherwise
     * it keeps its previous value.
     */
    @Override
    public void d(l5.g_2 task) {
        HomeActivity homeActivity = activity;
        int i = HomeActivity.STATE_INITIAL;
        h.y(homeActivity, "this$0");
        h.y(task, "task");
        if (task.m()) {
            homeActivity.currentUserId = (String) task.i();
        }
    }
}
