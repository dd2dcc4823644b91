package observers

import android.widget.Toast
import androidx.lifecycle.Observer
import app.viewmodel.State
import app.viewmodel.UiEvent
import com.we.teamcare.R
import com.we.teamcare.data.model.response.surveylist.SurveyListResponse
import com.we.teamcare.view.surveyandquestionnaire.SurveysActivity
import surveys.SurveyAdapter
import surveys.SurveysFragment

/**
 * Observes a fragment's list state; the fragment is the target, kind tells the fragments apart.
 *
 * Kind 9: the surveys tab; the loading dialog while a page loads, the surveys loaded so far once
 * it arrives, a toast when it fails.
 */
class SurveysObserver(private val fragment: SurveysFragment, private val kind: Int) :
    Observer<State<SurveyListResponse>> {

    override fun onChanged(value: State<SurveyListResponse>) {
        val surveyActivity = fragment.activity as SurveysActivity
        when (value) {
            is State.Loading -> surveyActivity.contentHelper.show()
            is State.Success -> {
                surveyActivity.contentHelper.dismiss()
                (fragment.binding.recyclerView.adapter as SurveyAdapter).run {
                    surveyList = value.data.surveys
                    notifyDataSetChanged()
                }
            }
            is State.Failure -> {
                surveyActivity.contentHelper.dismiss()
                Toast.makeText(
                    surveyActivity,
                    (value.error as? UiEvent.MessageEvent)?.message ?: surveyActivity.getString(R.string.error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
