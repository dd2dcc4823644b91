/*
 * Serves as RxJava Consumer callbacks that turn request events into Result values on two LiveData
 * fields, and kind picks the role. Kinds 0 to 2 feed minVersionLiveData: 0 posts Loading, 1
 * forwards a Result and reduces a successful MinSupportResponse to its Android version string, and
 * 2 maps a Throwable through ErrorMapper into Result.Error. Kinds 3, 4 and any higher value do the
 * same for userTypeLiveData, except that kind 4 forwards its result unchanged. Each value goes out
 * through postValue, so the callbacks may run on any thread.
 */
package app.splash;

import androidx.lifecycle.MutableLiveData;

import com.we.teamcare.view.splash.SplashViewModel;

import io.reactivex.functions.Consumer;
import app.viewmodel.ErrorMapper;
import app.model.MinSupportResponse;
import app.viewmodel.AppError;
import app.viewmodel.Result;

import org.json.JSONException;

import java.util.Objects;

public final class SplashViewModelObserver implements Consumer<Object> {
    /**
     * Fixed per instance; it picks which LiveData is written and whether the argument is ignored,
     * read as a Result or read as a Throwable.
     */
    public final int kind;

    public final SplashViewModel viewModel;

    public SplashViewModelObserver(SplashViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object twoType) throws JSONException {
        switch (this.kind) {
            case 0:
                {
                    SplashViewModel viewModel = this.viewModel;
                    // The argument is ignored; only the Loading singleton is posted. postValue
                    // delivers on the main thread, and if several values are posted before that
                    // happens, observers see only the last one.
                    viewModel.minVersionLiveData.postValue(Result.Loading.INSTANCE);
                    return;
                }
            case 1:
                {
                    SplashViewModel viewModel = this.viewModel;
                    Result result = (Result) twoType;
                    if (result instanceof Result.Success) {
                        MutableLiveData minVersionLiveData = viewModel.minVersionLiveData;
                        // Only the Android version string leaves here, wrapped in a new Success,
                        // so observers get a String rather than the full response;
                        // SplashActivityObserver parses it as an integer.
                        String version = ((MinSupportResponse) ((Result.Success) result).data).getAndroidVersion();
                        minVersionLiveData.postValue(new Result.Success<>(version));
                    } else if (result instanceof Result.Error) {
                        viewModel.minVersionLiveData.postValue(result);
                    } else {
                        // A Result that is not a Success, not an Error and not the Loading
                        // singleton is dropped without a post.
                        Result.Loading loading = Result.Loading.INSTANCE;
                        if (Objects.equals(result, loading)) {
                            viewModel.minVersionLiveData.postValue(loading);
                        }
                    }
                    return;
                }
            case 2:
                {
                    SplashViewModel viewModel = this.viewModel;
                    Throwable throwable = (Throwable) twoType;
                    MutableLiveData minVersionLiveData = viewModel.minVersionLiveData;
                    ErrorMapper errorMapper = new ErrorMapper();
                    // A new ErrorMapper turns the Throwable into an AppError, so observers receive
                    // a Result.Error and never a raw Throwable.
                    AppError error = errorMapper.toError(throwable);
                    minVersionLiveData.postValue(new Result.Error(error));
                    return;
                }
            case 3:
                {
                    SplashViewModel viewModel = this.viewModel;
                    viewModel.userTypeLiveData.postValue(Result.Loading.INSTANCE);
                    return;
                }
            case 4:
                {
                    SplashViewModel viewModel = this.viewModel;
                    Result result = (Result) twoType;
                    // Forwarded unchanged, whether Success, Error or Loading;
                    // SplashActivityObserver then reads Success data as a String.
                    viewModel.userTypeLiveData.postValue(result);
                    return;
                }
            default:
                {
                    // Every kind above 4 lands here and reports the mapped error on the user-type
                    // stream.
                    SplashViewModel viewModel = this.viewModel;
                    Throwable throwable = (Throwable) twoType;
                    MutableLiveData userTypeLiveData = viewModel.userTypeLiveData;
                    ErrorMapper errorMapper = new ErrorMapper();
                    AppError error = errorMapper.toError(throwable);
                    userTypeLiveData.postValue(new Result.Error(error));
                    return;
                }
        }
    }
}
