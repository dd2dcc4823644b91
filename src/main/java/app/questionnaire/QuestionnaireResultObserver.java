package app.questionnaire;

import androidx.lifecycle.q;

import org.json.JSONException;

import functions.ApiCallback;
import app.viewmodel.Result;
import app.viewmodel.UiEvent;
import disposables.RequestEvent;

/**
 * One callback class for six request stages; type decides which LiveData gets the value and how
 * the object is cast.
 */
public final class QuestionnaireResultObserver implements ApiCallback {
    public final int type;

    public final QuestionnaireViewModel viewModel;


    public QuestionnaireResultObserver(QuestionnaireViewModel viewModel, int i) {
        this.type = i;
        this.viewModel = viewModel;
    }

    // Cases 0-2 feed the questionnaire state, cases 3-5 the submit state
    @Override
    public final void accept(Object object) throws JSONException {
        // The cast in each case depends on type; a mismatched object throws ClassCastException.
        switch (type) {
            case 0:
                QuestionnaireViewModel viewModel_ = viewModel;
                RequestEvent requestEvent = (RequestEvent) object;
                l2.h.y(viewModel_, "this$0");
                q liveData = viewModel_.questionnaireState;
                Result.Loading loading = Result.Loading.INSTANCE;
                // Any request event only marks the state as loading; its contents are not read.
                liveData.k(loading);
                return;
            case 1:
                QuestionnaireViewModel viewModel1 = viewModel;
                Result result = (Result) object;
                l2.h.y(viewModel1, "this$0");
                q liveData2 = viewModel1.questionnaireState;
                // The finished result is posted as is; it may already be a success or an error.
                liveData2.k(result);
                return;
            case 2:
                QuestionnaireViewModel viewModel2 = viewModel;
                Throwable th = (Throwable) object;
                l2.h.y(viewModel2, "this$0");
                q liveData3 = viewModel2.questionnaireState;
                l2.h.x(th, "it");
                // The throwable is turned into a UI event by the error handler, so the screen gets
                // a readable message and not a raw exception.
                UiEvent error = viewModel2.errorHandler.S(th);
                liveData3.k(new Result.Error(error));
                return;
            case 3:
                QuestionnaireViewModel viewModel3 = viewModel;
                RequestEvent requestEvent2 = (RequestEvent) object;
                l2.h.y(viewModel3, "this$0");
                q liveData4 = viewModel3.submitState;
                Result.Loading loading2 = Result.Loading.INSTANCE;
                // Same as case 0, but the loading state goes to the submit stream so questionnaire
                // loading and answer sending stay apart.
                liveData4.k(loading2);
                return;
            case 4:
                QuestionnaireViewModel viewModel4 = viewModel;
                Result result2 = (Result) object;
                l2.h.y(viewModel4, "this$0");
                q liveData5 = viewModel4.submitState;
                liveData5.k(result2);
                return;
            default:
                QuestionnaireViewModel viewModel5 = viewModel;
                Throwable th2 = (Throwable) object;
                l2.h.y(viewModel5, "this$0");
                q liveData6 = viewModel5.submitState;
                l2.h.x(th2, "it");
                UiEvent error2 = viewModel5.errorHandler.S(th2);
                liveData6.k(new Result.Error(error2));
        }
    }

}
