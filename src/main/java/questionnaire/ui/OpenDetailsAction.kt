/*
 * Opens the details screen for a questionnaire: as a function value, it puts the questionnaire
 * under the "questionnaire" extra of a QuestionnaireDetailsActivity intent and starts it through
 * the fragment.
 */
package questionnaire.ui

import android.content.Intent
import com.we.teamcare.data.model.response.questionnairelist.Questionnaire
import com.we.teamcare.view.questionnairedetails.QuestionnaireDetailsActivity

class OpenDetailsAction(
    private val fragment: QuestionnairesFragment
) : (Questionnaire) -> Unit {
    override fun invoke(
        questionnaire: Questionnaire
    ) {
        val intent = Intent(fragment.activity, QuestionnaireDetailsActivity::class.java)
        intent.putExtra("questionnaire", questionnaire)
        fragment.startActivity(intent)
    }
}
