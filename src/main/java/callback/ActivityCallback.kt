/*
 * One object serves two screens. As a tab strategy it titles the surveys screen's tabs. As an
 * observer of a Result<Survey> it drives the survey details screen's loading dialog, progress bar
 * and question pager.
 */
package callback

import androidx.lifecycle.Observer
import app.binding.PagerProgressBinding
import app.data.model.Survey
import app.viewmodel.Result
import app.viewmodel.UiEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.we.teamcare.R
import com.we.teamcare.view.surveyandquestionnaire.SurveysActivity
import com.we.teamcare.view.surveydetails.SurveyDetailsActivity
import survey.QuestionPagerAdapter

/**
 * Callbacks of an activity; kind tells them apart.
 *
 * Kind 7: tab titles of the surveys screen (surveys, questionnaires). Kind 10: the survey's
 * questions on the survey details screen, one pager page each, behind the loading dialog.
 */
class ActivityCallback(private val activity: Any, private val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy, Observer<Result<Survey>> {

    /**
     * Casts activity to SurveysActivity, so this role needs that screen; position 0 gets the
     * surveys title and every other position the questionnaires title.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val surveysActivity = activity as SurveysActivity
        tab.text = surveysActivity.getString(if (position == 0) R.string.menu_item_surveys else R.string.questionnaires)
    }

    override fun onChanged(value: Result<Survey>) {
        val detailsActivity = activity as SurveyDetailsActivity
        val binding = detailsActivity.binding
        when (value) {
            is Result.Loading -> detailsActivity.contentHelper.show()
            is Result.Success -> {
                // The dialog shown on Loading is dismissed before either outcome is shown.
                detailsActivity.contentHelper.dismiss()
                detailsActivity.surveys = value.data.questions
                // For 5 questions the bar gets max 5 and starts at 1, counting the first page as
                // shown.
                binding.progressBar.max = value.data.questions.size
                binding.progressBar.progress = 1
                binding.viewPager.adapter = QuestionPagerAdapter(detailsActivity, value.data.questions)
            }
            is Result.Error -> {
                detailsActivity.contentHelper.dismiss()
                // Only a MessageEvent supplies its own text; any other UiEvent shows
                // R.string.error.
                detailsActivity.showToast(
                    (value.exception as? UiEvent.MessageEvent)?.message ?: detailsActivity.getString(R.string.error)
                )
            }
        }
    }
}
