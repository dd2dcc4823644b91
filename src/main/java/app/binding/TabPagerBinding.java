/*
 * Binds the surveys screen. inflate() inflates it without a parent, finds the pager and the tab
 * strip by id and wraps them with the linear root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.we.teamcare.R;

/**
 * Groups a pager and its tab strip under a linear root, which getRoot() returns.
 */
public final class TabPagerBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final ViewPager2 viewPager;

    public final TabLayout tabLayout;

    public TabPagerBinding(LinearLayout rootLayout, ViewPager2 viewPager, TabLayout tabLayout) {
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * The surveys screen: the tabs over their pager.
     */
    public static TabPagerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_surveys, null, false);
        // The root must be a LinearLayout for this cast. The pager comes before the tabs to match
        // the constructor's parameter order.
        return new TabPagerBinding((LinearLayout) root, BindingViews.find(root, R.id.view_pager),
                BindingViews.find(root, R.id.tab_layout));
    }
}
