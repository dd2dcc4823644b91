/*
 * Survey view model that holds the latest survey list response in a State-wrapped LiveData.
 * repository is public because SurveysFragment builds the request source from it.
 */
package surveys

import androidx.lifecycle.MutableLiveData
import app.repository.ResultApi
import app.viewmodel.SchedulerProvider
import app.viewmodel.State
import app.viewmodel.UseCaseViewModel
import com.we.teamcare.data.model.response.surveylist.SurveyListResponse

class SurveysViewModel(
    val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider) {

    val surveys = MutableLiveData<State<SurveyListResponse>>()
}
