package app.home;

import androidx.lifecycle.q;

import com.we.teamcare.view.home.HomeViewModel;

import app.viewmodel.Result;

import l2.h;

import org.json.JSONException;

/**
 * The index selects both the target LiveData and the event kind. Indices 0–2 go to services, 3–5
 * to notificationCount, and 6 and above to logoutResult. Within each group, the first publishes
 * Loading, the second forwards the Result, and the third wraps the Throwable as Result.Error.
 */
public final class HomeViewModelObserver implements ac.b_2 {

    // selects which callback body runs
    public final int index;
    public final HomeViewModel viewModel;

    public HomeViewModelObserver(HomeViewModel homeViewModel, int index) {
        this.index = index;
        this.viewModel = homeViewModel;
    }

    @Override
    public final void c(Object it) throws JSONException {

        switch (this.index) {
            case 0:
                HomeViewModel homeViewModel = viewModel;
                // The event's contents are not read; any arrival publishes Loading.
                zb.b_2 requestEvent = (zb.b_2) it;
                h.y(homeViewModel, "this$0");
                homeViewModel.services.k(Result.Loading.INSTANCE);
                break;
            case 1:
                HomeViewModel homeViewModel1 = viewModel;
                Result result = (Result) it;
                h.y(homeViewModel1, "this$0");
                homeViewModel1.services.k(result);
                break;
            case 2:
                HomeViewModel viewModel = this.viewModel;
                Throwable t = (Throwable) it;
                h.y(viewModel, "this$0");
                q qVar = viewModel.services;
                h intrinsics = viewModel.disposables2;
                h.x(t, "it");
                // The Throwable is converted through disposables2.S before wrapping, so observers
                // receive its mapped form instead of the raw exception.
                qVar.k(new Result.Error(intrinsics.S(t)));
                break;
            case 3:
                HomeViewModel homeViewModel2 = this.viewModel;
                zb.b_2 requestEvent1 = (zb.b_2) it;
                h.y(homeViewModel2, "this$0");
                homeViewModel2.notificationCount.k(Result.Loading.INSTANCE);
                break;
            case 4:
                HomeViewModel homeViewModel3 = this.viewModel;
                Result result1 = (Result) it;
                h.y(homeViewModel3, "this$0");
                homeViewModel3.notificationCount.k(result1);
                break;
            case 5:
                HomeViewModel viewModel1 = this.viewModel;
                Throwable t2 = (Throwable) it;
                h.y(viewModel1, "this$0");
                q qVar1 = viewModel1.notificationCount;
                h intrinsics1 = viewModel1.disposables2;
                h.x(t2, "it");
                qVar1.k(new Result.Error(intrinsics1.S(t2)));

                break;
            case 6:
                HomeViewModel homeViewModel4 = this.viewModel;
                zb.b_2 requestEvent2 = (zb.b_2) it;
                h.y(homeViewModel4, "this$0");
                homeViewModel4.logoutResult.k(Result.Loading.INSTANCE);
                break;
            case 7:
                HomeViewModel homeViewModel5 = this.viewModel;
                Result result3 = (Result) it;
                h.y(homeViewModel5, "this$0");
                homeViewModel5.logoutResult.k(result3);
                break;
            // Index 8 and any other unlisted value end up here as a logout error. If the value is
            // not a Throwable, the cast throws ClassCastException.
            default:
                HomeViewModel viewModel2 = this.viewModel;
                Throwable t3 = (Throwable) it;
                h.y(viewModel2, "this$0");
                q qVar2 = viewModel2.logoutResult;
                h intrinsics2 = viewModel2.disposables2;
                h.x(t3, "it");
                qVar2.k(new Result.Error(intrinsics2.S(t3)));
                break;
        }
    }
}
