/*
 * These tests run a signed-in staff session against the server and cover the surveys and
 * questionnaires tabs, answering a survey twice, answering a questionnaire page by page with final
 * feedback, and pressing Next with no answer chosen. page finds the fragment that the pager is
 * showing at a given position, and answerSurvey walks every question of a survey by checking its
 * first answer and pressing Next. Results are read from toasts, whether the activity finishes, the
 * pager position and the adapters' lists.
 */
package com.we.teamcare.view.surveyandquestionnaire;

import com.we.teamcare.view.SignedInTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.questionnaire.QuestionnaireAnswerFragment;
import app.questionnaire.QuestionnaireFragment;
import com.we.teamcare.data.model.response.questionnairelist.Questionnaire;
import com.we.teamcare.view.questionnairedetails.QuestionnaireDetailsActivity;
import com.we.teamcare.view.surveydetails.SurveyDetailsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import questionnaire.ui.QuestionnairesFragment;
import survey.SurveyQuestionFragment;
import surveys.SurveysFragment;

/** Surveys and questionnaires of a signed-in staff user, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SurveysTest extends SignedInTest {
    /**
     * This toast text is expected after every successful send, for surveys and questionnaires
     * alike.
     */
    private static final String SAVED = "شكراً لك، تم حفظ إجاباتك";

    /** The resumed fragment of that class on the given pager position, or null. */
    private static <F extends Fragment> F page(FragmentActivity a, Class<F> c, int position) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // isResumed excludes fragments that exist without being resumed, such as pages created
            // ahead of being shown. A fragment with no arguments matches any position.
            if (c.isInstance(f) && f.isResumed()
                    && (f.getArguments() == null || f.getArguments().getInt("position") == position)) {
                return c.cast(f);
            }
        }
        return null;
    }

    private SurveyDetailsActivity answerSurvey(int surveyId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveyDetailsActivity.class).putExtra("surveyId", surveyId);
        SurveyDetailsActivity a = Robolectric.buildActivity(SurveyDetailsActivity.class, intent).setup().get();
        // The pager adapter is set only after the survey loads, so the question count read next is
        // valid only after this wait.
        waitUntil(() -> a.getBinding().viewPager.getAdapter() != null);
        int n = a.getSurveys().size();
        for (int p = 0; p < n; p++) {
            final int pos = p;
            // Each page is waited for separately because pressing Next moves the pager, and the
            // next page is resumed only afterwards.
            waitUntil(() -> page(a, SurveyQuestionFragment.class, pos) != null);
            SurveyQuestionFragment f = page(a, SurveyQuestionFragment.class, pos);
            assertNotNull("question " + p, f);
            // RadioGroup.check takes a view id, so the first answer's id must also be the id of
            // its radio button.
            f.binding.radioGroup.check(a.getSurveys().get(p).getAnswers().get(0).getId());
            f.binding.button.performClick();
        }
        return a;
    }

    @Test
    public void theTwoTabsListTheSurveysAndTheQuestionnaires() throws Exception {
        SurveysActivity a = Robolectric.buildActivity(SurveysActivity.class).setup().get();
        // The wait requires page 0 to exist and its list to hold 2 surveys, so the later reads
        // cannot hit a null page.
        waitUntil(() -> page(a, SurveysFragment.class, 0) != null
                && page(a, SurveysFragment.class, 0).binding.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals("Surveys", a.getBinding().tabLayout.getTabAt(0).getText().toString());
        assertEquals("Questionnaires", a.getBinding().tabLayout.getTabAt(1).getText().toString());
        RecyclerView surveys = page(a, SurveysFragment.class, 0).binding.recyclerView;
        assertEquals(2, surveys.getAdapter().getItemCount());
        assertEquals("Cafeteria satisfaction", ((surveys.SurveyAdapter) surveys.getAdapter()).getSurveyList().get(0).getTitle());
        // Passing false jumps to the questionnaire tab without a smooth scroll.
        a.getBinding().viewPager.setCurrentItem(1, false);
        waitUntil(() -> page(a, QuestionnairesFragment.class, 1) != null
                && page(a, QuestionnairesFragment.class, 1).binding.secondView.getAdapter().getItemCount() == 2);
        RecyclerView questionnaires = page(a, QuestionnairesFragment.class, 1).binding.secondView;
        assertEquals(2, questionnaires.getAdapter().getItemCount());
        assertEquals("Wellness programme",
                ((questionnaire.ui.QuestionnaireAdapter) questionnaires.getAdapter()).getQuestionnaires().get(0).getTitle());
    }

    @Test
    public void anAnsweredSurveyIsStoredAndASecondSendIsRefused() throws Exception {
        SurveyDetailsActivity first = answerSurvey(1);
        // Answering every question of survey 1 finishes the activity with the saved toast.
        waitUntil(first::isFinishing);
        assertTrue(first.isFinishing());
        assertEquals(SAVED, ShadowToast.getTextOfLatestToast());

        SurveyDetailsActivity second = answerSurvey(1);
        // A second send for the same survey gives the refusal toast, and the activity stays open.
        waitUntil(() -> "لقد قمت بالإجابة على هذا الاستطلاع من قبل".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("لقد قمت بالإجابة على هذا الاستطلاع من قبل", ShadowToast.getTextOfLatestToast());
        assertFalse(second.isFinishing());
    }

    @Test
    public void aQuestionnaireAnsweredThroughNextAndSubmitIsStored() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionnaireDetailsActivity.class)
                .putExtra("questionnaire", new Questionnaire(1, "Wellness programme", "d", "2024-01-12T10:00", true));
        QuestionnaireDetailsActivity a = Robolectric.buildActivity(QuestionnaireDetailsActivity.class, intent).setup().get();
        waitUntil(() -> a.getBinding().pager.getAdapter() != null);
        int n = a.getQuestions().size();
        assertEquals(2, n);
        for (int p = 0; p < n; p++) {
            final int pos = p;
            waitUntil(() -> page(a, QuestionnaireAnswerFragment.class, pos) != null);
            QuestionnaireAnswerFragment f = page(a, QuestionnaireAnswerFragment.class, pos);
            assertEquals(a.getQuestions().get(p).getQuestionTitle(), f.binding.titleText.getText().toString());
            f.binding.radioGroup.check(a.getQuestions().get(p).getAnswers().get(0).getAnswerId());
            f.binding.button.performClick();
            // Each Next press must move the pager to p + 1, so after the last question the pager
            // sits on page n.
            waitUntil(() -> a.getBinding().pager.getCurrentItem() == pos + 1);
            assertEquals(p + 1, a.getBinding().pager.getCurrentItem());
        }
        // Page n is the feedback page, where the text is entered and the action button sends
        // everything.
        waitUntil(() -> page(a, QuestionnaireFragment.class, n) != null);
        QuestionnaireFragment feedback = page(a, QuestionnaireFragment.class, n);
        ((EditText) feedback.binding.cardView).setText("More yoga please");
        feedback.binding.actionButton.performClick();
        waitUntil(a::isFinishing);
        assertTrue(a.isFinishing());
        assertEquals(SAVED, ShadowToast.getTextOfLatestToast());

        // Stored: the list now offers the questionnaire as no longer editable.
        SurveysActivity list = Robolectric.buildActivity(SurveysActivity.class).setup().get();
        list.getBinding().viewPager.setCurrentItem(1, false);
        waitUntil(() -> page(list, QuestionnairesFragment.class, 1) != null
                && page(list, QuestionnairesFragment.class, 1).binding.secondView.getAdapter().getItemCount() == 2);
        Questionnaire stored = ((questionnaire.ui.QuestionnaireAdapter) page(list, QuestionnairesFragment.class, 1)
                .binding.secondView.getAdapter()).getQuestionnaires().get(0);
        // After the send, the first listed questionnaire comes back as no longer editable.
        assertFalse(stored.isEditable());
    }

    @Test
    public void nextWithNothingChosenAsksForAnAnswerAndStays() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveyDetailsActivity.class).putExtra("surveyId", 1);
        SurveyDetailsActivity a = Robolectric.buildActivity(SurveyDetailsActivity.class, intent).setup().get();
        waitUntil(() -> page(a, SurveyQuestionFragment.class, 0) != null);
        page(a, SurveyQuestionFragment.class, 0).binding.button.performClick();
        // idle runs the posted work, so the toast and the pager state can be read straight away.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please choose an answer", ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.getBinding().viewPager.getCurrentItem());
        // Nothing is recorded: the pager stays on page 0 and getSurveyItems is empty.
        assertTrue(a.getSurveyItems().isEmpty());
    }
}
