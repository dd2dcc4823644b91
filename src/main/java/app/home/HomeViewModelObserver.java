package app.home;

import androidx.lifecycle.MutableLiveData;

import com.we.teamcare.view.home.HomeViewModel;

import app.viewmodel.ErrorMapper;
import app.viewmodel.Result;

import io.reactivex.functions.Consumer;

import org.json.JSONException;


/**
 * The index selects both the target LiveData and the event kind. Indices 0–2 go to banners, 3–5
 * to notificationCount, and 6 and above to logoutResult. Within each group, the first publishes
 * Loading, the second forwards the Result, and the third wraps the Throwable as Result.Error.
 */
public final class HomeViewModelObserver implements Consumer<Object> {

    // selects which callback body runs
    public final int index;
    public final HomeViewModel viewModel;

    public HomeViewModelObserver(HomeViewModel homeViewModel, int index) {
        this.index = index;
        this.viewModel = homeViewModel;
    }

    @Override
    public final void accept(Object it) throws JSONException {

        switch (this.index) {
            case 0:
                HomeViewModel homeViewModel = viewModel;
                // The event's contents are not read; any arrival publishes Loading.
                homeViewModel.banners.postValue(Result.Loading.INSTANCE);
                break;
            case 1:
                HomeViewModel homeViewModel1 = viewModel;
                Result result = (Result) it;
                homeViewModel1.banners.postValue(result);
                break;
            case 2:
                HomeViewModel viewModel = this.viewModel;
                Throwable t = (Throwable) it;
                MutableLiveData banners = viewModel.banners;
                ErrorMapper errorMapper = viewModel.errorMapper;
                // The Throwable is converted through the view model's error mapper before wrapping,
                // so observers receive its mapped form instead of the raw exception.
                banners.postValue(new Result.Error(errorMapper.toUiEvent(t)));
                break;
            case 3:
                HomeViewModel homeViewModel2 = this.viewModel;
                homeViewModel2.notificationCount.postValue(Result.Loading.INSTANCE);
                break;
            case 4:
                HomeViewModel homeViewModel3 = this.viewModel;
                Result result1 = (Result) it;
                homeViewModel3.notificationCount.postValue(result1);
                break;
            case 5:
                HomeViewModel viewModel1 = this.viewModel;
                Throwable t2 = (Throwable) it;
                MutableLiveData notificationCount = viewModel1.notificationCount;
                ErrorMapper errorMapper1 = viewModel1.errorMapper;
                notificationCount.postValue(new Result.Error(errorMapper1.toUiEvent(t2)));

                break;
            case 6:
                HomeViewModel homeViewModel4 = this.viewModel;
                homeViewModel4.logoutResult.postValue(Result.Loading.INSTANCE);
                break;
            case 7:
                HomeViewModel homeViewModel5 = this.viewModel;
                Result result3 = (Result) it;
                homeViewModel5.logoutResult.postValue(result3);
                break;
            // Index 8 and any other unlisted value end up here as a logout error. If the value is
            // not a Throwable, the cast throws ClassCastException.
            default:
                HomeViewModel viewModel2 = this.viewModel;
                Throwable t3 = (Throwable) it;
                MutableLiveData logoutResult = viewModel2.logoutResult;
                ErrorMapper errorMapper2 = viewModel2.errorMapper;
                logoutResult.postValue(new Result.Error(errorMapper2.toUiEvent(t3)));
                break;
        }
    }
}
