package app.complaint.ui

import androidx.lifecycle.MutableLiveData
import app.model.complain.ComplaintDetails
import app.repository.ResultApi
import app.data.request.FeedbackRequest
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import feedback.FeedBackListItem as FeedbackListItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ComplaintDetailsViewModel (
    private val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider) {

    val complaintState = MutableLiveData<Result<ComplaintDetails>>()
    val actionState = MutableLiveData<Result<Any>>()
    val feedbackState = MutableLiveData<Result<List<FeedbackListItem>>>()



    private val errorMapper = ErrorMapper()

    /**
     * Loads the complaint's feedback messages (getReviews) into feedbackState, which the response
     * screen observes: Loading on start, then the result or the mapped error.
     */
    fun loadComplaint(complaintId: Int) {
        val stateUpdate = { _: Any -> feedbackState.postValue(Result.Loading) }
        val feedbackUpdate: (Result<List<FeedbackListItem>>) -> Unit = {it
             -> feedbackState.value = it
        }
        val error = { throwable: Throwable -> feedbackState.value = Result.Error(errorMapper.toUiEvent(throwable)) }

        execute(stateUpdate, feedbackUpdate, error, repository.getReviews(complaintId))
    }

    private val disposables7 = CompositeDisposable()

    // The details screen runs getDoctorDetail through execute with these three, into complaintState.
    val complaintRepository: ResultApi get() = repository

    fun complaintRequestOnRequest(disposable: Disposable) = complaintState.postValue(Result.Loading)

    fun complaintRequestOnSuccess(result: Result<ComplaintDetails>) { complaintState.value = result }

    fun complaintRequestOnFailure(throwable: Throwable) {
        complaintState.value = Result.Error(errorMapper.toUiEvent(throwable))
    }

    fun sendResponse(feedback: FeedbackListItem) {
        // The first callback posts Loading to actionState, which shows the progress dialog.
        val stateUpdate = { _: Any -> actionState.postValue(Result.Loading) }
        // The send's Result goes to actionState as it is; on Success the screen shows the toast
        // and reloads.
        val actionUpdate = {result: Result<Any> -> actionState.postValue(result) }
        // Any send error posts Error to actionState so the screen can dismiss its progress
        // dialog.
        val error = {throwable: Throwable -> actionState.postValue(Result.Error(errorMapper.toUiEvent(throwable))) }
        // Only the complaint id and the message text of the item are sent.
        val single = repository.sendMessage(feedback.complaintId, FeedbackRequest(feedback.message))

        execute(stateUpdate,  actionUpdate , error ,single)

    }

    // A reply typed on the thread screen: the same stages as sendResponse, for one complaint id.
    fun sendComment(complaintId: Int, request: FeedbackRequest) {
        execute(
            { actionState.postValue(Result.Loading) },
            { result: Result<Any> -> actionState.postValue(result) },
            { throwable: Throwable -> actionState.postValue(Result.Error(errorMapper.toUiEvent(throwable))) },
            repository.sendMessage(complaintId, request)
        )
    }
}
