package app.questionnaire

import androidx.lifecycle.MutableLiveData
import app.questionnaire.model.Questionnaire
import app.repository.ResultApi
import app.model.AddQuestionnaireAnswerResponse
import submit.SubmitBody
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel

class QuestionnaireViewModel(private val repository: ResultApi, baseSchedulerProvider: SchedulerProvider) : UseCaseViewModel(baseSchedulerProvider) {

    private val helper = l2.h()

    val questionnaireResult = MutableLiveData<Result<Questionnaire>>()
    val submitResult = MutableLiveData<Result<AddQuestionnaireAnswerResponse>>()

    /**
     * submitResult is set to loading first, then to success with the response or to error.
     */
    fun submitFeedback(body: SubmitBody) {
        execute(
            { submitResult.value = Result.loading() },
            { submitResult.value = Result.success(it) },
            { submitResult.value = Result.error(it) },
            repository.createOrder(body)
        )
    }
}
