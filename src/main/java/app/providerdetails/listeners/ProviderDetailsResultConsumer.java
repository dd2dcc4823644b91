/*
 * Feeds favourite-request events from an RxJava chain into the view model's favouriteResult
 * LiveData, by mode: loading on subscribe, the Result on success, or a mapped error. postValue
 * accepts these from any thread, and LiveData delivers them on the main thread.
 */
package app.providerdetails.listeners;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.ErrorMapper;
import app.viewmodel.Result;

import io.reactivex.functions.Consumer;

import com.we.teamcare.view.providerdetails.ProviderDetailsViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

public final class ProviderDetailsResultConsumer implements Consumer<Object> {

    // 0 posts loading on subscribe, 1 posts the result, any other value posts the mapped error
    public final int mode;
    public final ProviderDetailsViewModel viewModel;

    public ProviderDetailsResultConsumer(ProviderDetailsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) throws JSONException {
        switch (mode) {
            case 0: {
                ProviderDetailsViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.favouriteResult.postValue(Result.Loading.INSTANCE);
                return;
            }
            case 1: {
                ProviderDetailsViewModel viewModel = this.viewModel;
                // The value must be a Result here and a Throwable in the error branch; any other
                // type throws ClassCastException.
                Result result = (Result) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.favouriteResult.postValue(result);
                return;
            }
            default: {
                ProviderDetailsViewModel viewModel = this.viewModel;
                Throwable exception = (Throwable) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                MutableLiveData favouriteResult = viewModel.favouriteResult;
                // A new ErrorMapper turns the Throwable into a UI event, wrapped in Result.Error
                // so observers get errors through the same LiveData as successes.
                ErrorMapper errorMapper = new ErrorMapper();
                Intrinsics.checkNotNullExpressionValue(exception, "it");
                favouriteResult.postValue(new Result.Error(errorMapper.toUiEvent(exception)));
                return;
            }
        }
    }
}
