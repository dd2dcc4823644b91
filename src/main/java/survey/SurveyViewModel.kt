/*
 * Holds two observable Result streams for the survey screen, one for loading a survey and one for
 * submitting answers. Each method passes execute a loading, a success and an error callback plus
 * the repository call, and maps failures through ErrorMapper to a UI event.
 */
package survey

import androidx.lifecycle.MutableLiveData as q
import app.model.AddSurveyAnswerResponse
import app.repository.ResultApi
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import app.data.model.Survey
import app.data.request.AddSurveyAnswerRequest

class SurveyViewModel(
    private val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider,
) : UseCaseViewModel(baseSchedulerProvider) {

    val surveys = q<Result<Survey>>()
    val surveyResult = q<Result<AddSurveyAnswerResponse>>()

    // Loads the survey's questions into surveys.
    fun getSurveyDetails(surveyId: Int) {
        // Loading uses postValue, while success and error assign value directly, and LiveData only
        // allows that assignment on the main thread.
        execute(
            { surveys.postValue(Result.Loading) },
            { surveys.value = it },
            { surveys.value = Result.Error(ErrorMapper().toUiEvent(it)) },
            repository.getFeedback(surveyId)
        )
    }

    // Sends the chosen answers; the response goes into surveyResult.
    fun submitAnswers(body: AddSurveyAnswerRequest) {
        execute(
            { surveyResult.postValue(Result.Loading) },
            { surveyResult.value = it },
            { surveyResult.value = Result.Error(ErrorMapper().toUiEvent(it)) },
            repository.getFamilyMember(body)
        )
    }

}
