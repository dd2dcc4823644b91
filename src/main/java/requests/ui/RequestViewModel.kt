package requests.ui

import androidx.lifecycle.MutableLiveData
import app.hr.model.HrRequestFeedBackListItem
import app.hr.model.RequestDetails
import app.data.request.SubmitHrRequestFeedBackRequest
import app.repository.ResultApi
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel

/**
 * This exposes request details, feedback and submit results as LiveData. The feedback load and
 * the comment submit are wired here.
 */
class RequestViewModel(
    private val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider) {
    val requestDetailsLiveData = MutableLiveData<Result<RequestDetails>>()
    val feedbackLiveData = MutableLiveData<Result<List<HrRequestFeedBackListItem>>>()
    val submitLiveData = MutableLiveData<Result<Any>>()
    fun loadFeedback(requestId: Int) {

        // The success handler pushes every Result into feedbackLiveData; start and failure post
        // Loading and the mapped error.
        execute(
            { feedbackLiveData.postValue(Result.Loading) },

            { resource: Result<List<HrRequestFeedBackListItem>> -> feedbackLiveData.setValue(resource) },

            { feedbackLiveData.setValue(Result.Error(ErrorMapper().toUiEvent(it))) },
            repository.getHistory(requestId),

            )
    }

    // Loads the request's details (GET hrRequest/{id}, ResultApi's getNotice) into
    // requestDetailsLiveData, which the details screen observes.
    fun loadRequestDetails(requestId: Int) {
        execute(
            { requestDetailsLiveData.postValue(Result.Loading) },
            { result: Result<RequestDetails> -> requestDetailsLiveData.setValue(result) },
            { requestDetailsLiveData.setValue(Result.Error(ErrorMapper().toUiEvent(it))) },
            repository.getNotice(requestId)
        )
    }

    // Sends one comment on the request; submitLiveData follows the same stages as the feedback load.
    fun submitComment(comment: String, requestId: Int) {
        execute(
            { submitLiveData.postValue(Result.Loading) },
            { result: Result<Any> -> submitLiveData.setValue(result) },
            { submitLiveData.setValue(Result.Error(ErrorMapper().toUiEvent(it))) },
            repository.updateSettings(requestId, SubmitHrRequestFeedBackRequest(comment))
        )
    }
}
