package survey

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.data.request.AddSurveyAnswerRequest
import app.data.request.SurveyQuestionAnswer
import app.viewmodel.Result
import app.viewmodel.UiEvent
import com.we.teamcare.R

/**
 * Buttons of a survey question page: type 0 keeps the chosen answer and moves on, or sends all
 * answers from the last page; any other type goes back one page.
 */
class QuestionClickListener(private val fragment: SurveyQuestionFragment, private val type: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val activity = fragment.detailsActivity
        val binding = activity.binding
        val position = fragment.position
        if (type != 0) {
            binding.viewPager.currentItem = position - 1
            binding.progressBar.progress = position
            return
        }
        // Nothing chosen: the page stays.
        if (fragment.answerIds.isEmpty()) {
            Toast.makeText(activity, R.string.answer_all_questions, Toast.LENGTH_SHORT).show()
            return
        }
        // One answer per question: a page answered again replaces its earlier answer.
        val questionId = fragment.question.questionId
        activity.surveyItems = activity.surveyItems.filter { it.questionId != questionId } +
            SurveyQuestionAnswer(fragment.answerIds.toList(), questionId)
        if (position + 1 < activity.surveys.size) {
            binding.viewPager.currentItem = position + 1
            binding.progressBar.progress = position + 2
            return
        }
        val viewModel = activity.surveyDetailsViewModel
        viewModel.surveyResult.removeObservers(activity)
        viewModel.surveyResult.observe(activity, Observer { result ->
            when (result) {
                is Result.Loading -> activity.contentHelper.show()
                is Result.Success -> {
                    activity.contentHelper.dismiss()
                    // A refused response (e.g. a survey answered before) keeps the screen open.
                    val message = result.data.arabicMessage.ifBlank {
                        activity.getString(if (result.data.actionDone) R.string.survey_sent else R.string.error)
                    }
                    activity.showToast(message)
                    if (result.data.actionDone) activity.finish()
                }
                is Result.Error -> {
                    activity.contentHelper.dismiss()
                    activity.showToast((result.exception as? UiEvent.MessageEvent)?.message ?: activity.getString(R.string.error))
                }
            }
        })
        viewModel.submitAnswers(AddSurveyAnswerRequest(activity.surveyId, activity.surveyItems))
    }
}
