package survey

import androidx.lifecycle.q
import app.model.AddSurveyAnswerResponse
import app.repository.ResultApi
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import l2.h
import surveydata.Survey

class SurveyViewModel(
    private val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider,
) : UseCaseViewModel(baseSchedulerProvider) {

    /**
     * _pendingEvents is created here and not used by anything shown.
     */
    private val _pendingEvents = h()
    /**
     * surveys and surveyResult are holders that the screen observes for load and submit results.
     */
    val surveys = q<Result<Survey>>()
    val surveyResult = q<Result<AddSurveyAnswerResponse>>()

}
