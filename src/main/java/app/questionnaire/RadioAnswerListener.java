package app.questionnaire;

import android.widget.RadioGroup;

import survey.SurveyQuestionFragment;
import ui.common.TitledFragment;

/**
 * Records a checked radio option; type 0 targets a questionnaire fragment, any other type a survey
 * fragment.
 */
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
                l2.h.y(fragment, "this$0");
                // Every check adds the id without removing the one before, so changing the choice
                // leaves earlier ids in the list.
                fragment.answerIds.add(Integer.valueOf(i));
                return;
            default:
                SurveyQuestionFragment fragment_ = (SurveyQuestionFragment) target;
                l2.h.y(fragment_, "this$0");
                fragment_.answerIds.add(Integer.valueOf(i));
        }
    }

}
