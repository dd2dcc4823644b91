/*
 * Click handler for a page's submit and back buttons; type 0 submits and any other type goes back.
 * Submit sends the typed text, the activity's current question index and its shared answers list
 * to the view model, then watches submitState for the result. Back asks the activity for page
 * questions.size() - 1, the last question's index; e.g. with 4 questions it passes 3.
 */
package app.questionnaire;

import android.view.View;
import android.widget.EditText;

import com.we.teamcare.view.questionnairedetails.QuestionnaireDetailsActivity;

import java.util.List;

import model.AnswerSubmission;
import model.QuestionAnswer;
import observer.FragmentStateObserver;

public final class QuestionnaireNextClickListener implements View.OnClickListener {
    public final int                 type;
    public final QuestionnaireFragment questionnaireFragment;


    public QuestionnaireNextClickListener(QuestionnaireFragment questionnaireFragment, int type) {
        this.type = type;
        this.questionnaireFragment = questionnaireFragment;
    }

    @Override
    public final void onClick(View v) {
        QuestionnaireViewModel viewModel;
        switch (type) {
            case 0:
                QuestionnaireFragment fragment_ = questionnaireFragment;
                l2.h.y(fragment_, "this$0");
                QuestionnaireDetailsActivity detailsActivity = fragment_.detailsActivity;

                if (detailsActivity == null) {
                    l2.h.B0("detailsActivity");
                    throw null;
                }
                viewModel = detailsActivity.getViewModel();
                // The text is read at click time, so an empty field submits an empty string; the
                // cast requires answerInput to be an EditText.
                String answer = ((EditText) fragment_.getBinding().answerInput).getText().toString();
                detailsActivity = fragment_.detailsActivity;
                if (detailsActivity == null) {
                    l2.h.B0("detailsActivity");
                    throw null;
                }
                int i = detailsActivity.currentQuestionIndex;
                List<QuestionAnswer> list = detailsActivity.answers;
                // Here the typed text goes into the submission itself rather than into a new
                // QuestionAnswer in the list.
                viewModel.submitAnswers(new AnswerSubmission(answer, i, list));
                detailsActivity = fragment_.detailsActivity;
                if (detailsActivity == null) {
                    l2.h.B0("detailsActivity");
                    throw null;
                }
                viewModel = detailsActivity.getViewModel();
                // The observer of an earlier press goes first, so each result is handled once.
                viewModel.submitState.removeObservers(fragment_.v());
                viewModel.submitState.e(fragment_.v(), new FragmentStateObserver(fragment_, 4));
                return;
            default:
                fragment_ = questionnaireFragment;
                l2.h.y(fragment_, "this$0");
                detailsActivity = fragment_.detailsActivity;
                if (detailsActivity == null) {
                    l2.h.B0("detailsActivity");
                    throw null;
                }
                // The index comes from the question count, not from this fragment's position.
                detailsActivity.showPreviousPage(detailsActivity.questions.size() - 1, false);
                return;
        }
    }

}
