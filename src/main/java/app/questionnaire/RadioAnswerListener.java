/*
 * Records the checked radio button's id as the single chosen answer of a questionnaire question
 * fragment (type 0) or a survey question fragment (any other type). target must be the matching
 * fragment class, or the cast throws ClassCastException on the first check.
 */
package app.questionnaire;

import android.widget.RadioGroup;

import survey.SurveyQuestionFragment;
import ui.common.TitledFragment;

public final class RadioAnswerListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    public RadioAnswerListener(TitledFragment fragment, int i) {
        this.type = i;
        this.target = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (type) {
            case 0:
                QuestionnaireAnswerFragment fragment = (QuestionnaireAnswerFragment) target;
                // A check replaces the id chosen before, as a radio group holds one choice.
                fragment.answerIds.clear();
                // i is the checked button's id; e.g. checking id 12 leaves answerIds as [12]. A
                // cleared group reports -1, which is stored like any other id.
                fragment.answerIds.add(Integer.valueOf(i));
                return;
            default:
                SurveyQuestionFragment fragment_ = (SurveyQuestionFragment) target;
                fragment_.answerIds.clear();
                fragment_.answerIds.add(Integer.valueOf(i));
        }
    }

}
