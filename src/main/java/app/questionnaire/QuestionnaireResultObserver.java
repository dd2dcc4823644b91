/*
 * Rx consumer that copies a request's progress into one of the view model's two LiveData fields.
 * Types 0 to 2 write questionsResult and types 3 to 5 write submitState, each with the same
 * pattern: Loading, then the Result passed through, or a Throwable mapped to Result.Error.
 * postValue can be called from any thread and delivers the value on the main thread.
 */
package app.questionnaire;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONException;

import io.reactivex.functions.Consumer;
import app.viewmodel.Result;
import app.viewmodel.UiEvent;

public final class QuestionnaireResultObserver implements Consumer<Object> {
    public final int type;

    public final QuestionnaireViewModel viewModel;


    public QuestionnaireResultObserver(QuestionnaireViewModel viewModel, int i) {
        this.type = i;
        this.viewModel = viewModel;
    }

    // Cases 0-2 feed the questionnaire's questions, cases 3-5 the submit state
    @Override
    public final void accept(Object object) throws JSONException {
        switch (type) {
            case 0:
                QuestionnaireViewModel viewModel_ = viewModel;
                MutableLiveData liveData = viewModel_.questionsResult;
                // The incoming object is ignored; only the Loading state is posted.
                Result.Loading loading = Result.Loading.INSTANCE;
                liveData.postValue(loading);
                return;
            case 1:
                QuestionnaireViewModel viewModel1 = viewModel;
                // The cast throws ClassCastException if the stream emits anything but a Result.
                Result result = (Result) object;
                MutableLiveData liveData2 = viewModel1.questionsResult;
                liveData2.postValue(result);
                return;
            case 2:
                QuestionnaireViewModel viewModel2 = viewModel;
                Throwable th = (Throwable) object;
                MutableLiveData liveData3 = viewModel2.questionsResult;
                // The error mapper turns the Throwable into a UiEvent, so observers see a
                // Result.Error rather than the raw exception.
                UiEvent error = viewModel2.errorMapper.toUiEvent(th);
                liveData3.postValue(new Result.Error(error));
                return;
            case 3:
                QuestionnaireViewModel viewModel3 = viewModel;
                MutableLiveData liveData4 = viewModel3.submitState;
                Result.Loading loading2 = Result.Loading.INSTANCE;
                liveData4.postValue(loading2);
                return;
            case 4:
                QuestionnaireViewModel viewModel4 = viewModel;
                Result result2 = (Result) object;
                MutableLiveData liveData5 = viewModel4.submitState;
                liveData5.postValue(result2);
                return;
            // Type 5 and any value outside 0 to 5 land here and post the submit error.
            default:
                QuestionnaireViewModel viewModel5 = viewModel;
                Throwable th2 = (Throwable) object;
                MutableLiveData liveData6 = viewModel5.submitState;
                UiEvent error2 = viewModel5.errorMapper.toUiEvent(th2);
                liveData6.postValue(new Result.Error(error2));
        }
    }

}
