package questionnaire.ui

import androidx.lifecycle.MutableLiveData
import app.repository.ResultApi
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import com.we.teamcare.data.model.response.questionnairelist.QuestionnaireListResponse
import app.viewmodel.State

class QuestionnaireViewModel(
    val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider) {

    /**
     * The state lives in the view model, so it persists across view recreation.
     * Set by the fragment: Loading, then Success with the accumulated list, or Failure.
     */
    val questionnaireState = MutableLiveData<State<QuestionnaireListResponse>>()

}
