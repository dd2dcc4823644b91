/*
 * Click handler for the next and back buttons of a choice-question page; type 0 is next and any
 * other type is back. Next needs at least one chosen answer id, or else it shows a short toast. It
 * replaces any stored answer to the current question in the details activity's shared answers
 * list. It then moves to the next page or, on the last page of a non-editable questionnaire,
 * submits all answers. Back asks the activity for the page before the fragment's position.
 */
package app.questionnaire;

import android.view.View;
import android.widget.Toast;

import com.we.teamcare.R;
import com.we.teamcare.view.questionnairedetails.QuestionnaireDetailsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.AnswerSubmission;
import model.QuestionAnswer;
import observer.FragmentStateObserver;

public final class QuestionnaireNavigationListener implements View.OnClickListener {
    public final int                         type;
    public final QuestionnaireAnswerFragment answerFragment;


    public QuestionnaireNavigationListener(QuestionnaireAnswerFragment questionnaireFragment, int n) {
        this.type = n;
        this.answerFragment = questionnaireFragment;
    }

    @Override
    public final void onClick(View view) {
        QuestionnaireDetailsActivity detailsActivity;
        switch (type) {
            case 0:
                QuestionnaireAnswerFragment fragment = answerFragment;
                l2.h.y(fragment, "this$0");
                if (!fragment.answerIds.isEmpty()) {
                    detailsActivity = fragment.detailsActivity;
                    if (detailsActivity == null) {
                        l2.h.B0("detailsActivity");
                        throw null;
                    }
                    // Look for an earlier answer to this question
                    Iterator<QuestionAnswer> iterator = detailsActivity.answers.iterator();
                    // A linear search gives the index of the first stored answer whose questionId
                    // equals the current question's id, or -1 when none matches; e.g. stored
                    // answers for questions 5, 7 and 9 with current question 7 give i = 1.
                    int i = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            i = -1;
                            break;
                        }
                        if (iterator.next().questionId == fragment.getQuestion().id) {
                            break;
                        }
                        i++;
                    }
                    if (i != -1) {
                        detailsActivity = fragment.detailsActivity;
                        if (detailsActivity == null) {
                            l2.h.B0("detailsActivity");
                            throw null;
                        }
                        // Removing the earlier answer first means that pressing next again for the
                        // same question replaces its answer rather than adding a second one.
                        detailsActivity.answers.remove(i);
                    }
                    detailsActivity = fragment.detailsActivity;
                    if (detailsActivity == null) {
                        l2.h.B0("detailsActivity");
                        throw null;
                    }
                    // i is reused from here on: it now holds the fragment's page position, not the
                    // search index.
                    i = fragment.position;
                    List<QuestionAnswer> answers = detailsActivity.answers;
                    // Copying the ids means later changes to the fragment's answerIds, such as a
                    // new radio check, do not alter the stored answer.
                    List<Integer> answerIds = new ArrayList<>(fragment.answerIds);
                    int questionId = fragment.getQuestion().id;
                    // Choice answers carry an empty text and a copy of the fragment's ids.
                    answers.add(new QuestionAnswer(answerIds, "", questionId));

                    detailsActivity = fragment.detailsActivity;
                    if (detailsActivity == null) {
                        l2.h.B0("detailsActivity");
                        throw null;
                    }
                    // Only a non-editable questionnaire submits from here; when it is editable,
                    // next always just shows the following page, even from the last question.
                    if (!detailsActivity.isEditable) {
                        // This is the last page when position + 1 equals the question count; e.g.
                        // with 4 questions, position 3 submits and positions 0 to 2 advance.
                        if (i + 1 == detailsActivity.questions.size()) {
                            detailsActivity = fragment.detailsActivity;
                            if (detailsActivity == null) {
                                l2.h.B0("detailsActivity");
                                throw null;
                            }
                            QuestionnaireViewModel viewModel = detailsActivity.getViewModel();
                            detailsActivity = fragment.detailsActivity;
                            if (detailsActivity == null) {
                                l2.h.B0("detailsActivity");
                                throw null;
                            }
                            // The submission has an empty text, the activity's current question
                            // index and the full answers list, including the answer just added.
                            viewModel.submitAnswers(new AnswerSubmission("", detailsActivity.currentQuestionIndex, detailsActivity.answers));
                            detailsActivity = fragment.detailsActivity;
                            if (detailsActivity == null) {
                                l2.h.B0("detailsActivity");
                                throw null;
                            }
                            detailsActivity.getViewModel().submitState.e(fragment.v(), new FragmentStateObserver(fragment, 6));
                            return;
                        }
                        detailsActivity = fragment.detailsActivity;
                        if (detailsActivity == null) {
                            l2.h.B0("detailsActivity");
                            throw null;
                        }
                        detailsActivity.showPage(i + 1, false);
                        return;
                    }
                    detailsActivity.showPage(i + 1, false);
                    return;
                }
                // Reached when no answer id is chosen; nothing is stored and the page does not
                // change.
                Toast.makeText(fragment.g(), fragment.u(R.string.answer_all_questions), 0).show();
                return;
            default:
                fragment = answerFragment;
                l2.h.y(fragment, "this$0");
                detailsActivity = fragment.detailsActivity;
                if (detailsActivity == null) {
                    l2.h.B0("detailsActivity");
                    throw null;
                }
                // Back passes the index of the page before this one; e.g. position 2 gives 1.
                detailsActivity.showPreviousPage(fragment.position - 1, false);
        }
    }

}
