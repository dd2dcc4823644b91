package app.questionnaire

import androidx.lifecycle.MutableLiveData
import app.questionnaire.model.QuestionnaireDetailsResponse
import app.repository.ResultApi
import app.model.AddQuestionnaireAnswerResponse
import app.data.request.AddQuestionnaireAnswerRequest as SubmitBody
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel

class QuestionnaireViewModel(private val repository: ResultApi, baseSchedulerProvider: SchedulerProvider) : UseCaseViewModel(baseSchedulerProvider) {

    @JvmField val errorMapper = ErrorMapper()

    @JvmField val questionsResult = MutableLiveData<Result<QuestionnaireDetailsResponse>>()
    @JvmField val submitState = MutableLiveData<Result<AddQuestionnaireAnswerResponse>>()

    /**
     * questionsResult is set to loading first, then to the questionnaire's details or to error.
     */
    fun getQuestions(questionnaireId: Int) {
        execute(
            QuestionnaireResultObserver(this, 0),
            QuestionnaireResultObserver(this, 1),
            QuestionnaireResultObserver(this, 2),
            repository.getChatRoom(questionnaireId)
        )
    }

    /**
     * submitState is set to loading first, then to success with the response or to error.
     */
    fun submitAnswers(body: SubmitBody) {
        execute(
            QuestionnaireResultObserver(this, 3),
            QuestionnaireResultObserver(this, 4),
            QuestionnaireResultObserver(this, 5),
            repository.createOrder(body)
        )
    }
}
