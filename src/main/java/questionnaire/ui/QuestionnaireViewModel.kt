package questionnaire.ui

import androidx.lifecycle.MutableLiveData
import app.repository.ResultApi
import app.utils.RequestTracker
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import com.we.teamcare.data.model.response.questionnairelist.QuestionnaireListResponse
import com.we.teamcare.utils.State

class QuestionnaireViewModel(
    val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider) {

    /**
     * Tracker and state live in the view model, so they persist across view recreation.
     */
    val requestTracker = RequestTracker()
    /**
     * Set by the fragment: Loading, then Success with the accumulated list, or Failure.
     */
    val questionnaireState = MutableLiveData<State<QuestionnaireListResponse>>()

}
