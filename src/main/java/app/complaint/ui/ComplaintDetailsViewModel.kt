package app.complaint.ui

import androidx.lifecycle.MutableLiveData
import app.model.complain.ComplaintDetails
import app.repository.ResultApi
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import feedback.FeedbackListItem
import io.reactivex.disposables.CompositeDisposable

class ComplaintDetailsViewModel (
    private val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider) {

    val complaintState = MutableLiveData<Result<ComplaintDetails>>()
    val actionState = MutableLiveData<Result<Any>>()
    val feedbackState = MutableLiveData<Result<List<FeedbackListItem>>>()



    /**
     * One call feeds three LiveData streams through execute; the results of getReviews reach
     * feedbackState, which the response screen observes.
     */
    fun loadComplaint(complaintId: Int) {
        val stateUpdate: (Result<ComplaintDetails>) -> Unit = { state ->
            complaintState.value = state
        }
        val actionUpdate:  (Result<Any>) -> Unit  = { state ->
            actionState.value = state
        }
        val feedbackUpdate: (Result<List<FeedbackListItem>>) -> Unit = {it
             -> feedbackState.value = it
        }

        execute(stateUpdate, actionUpdate,feedbackUpdate, repository.getReviews(complaintId))
    }

    private val disposables7 = CompositeDisposable()

    fun sendResponse(feedback: FeedbackListItem) {
        // The first callback posts Loading to complaintState, not actionState.
        val stateUpdate = { _: Result<Any> -> complaintState.postValue(Result.Loading) }
        // A successful send posts the returned string as Ready to actionState, which shows the
        // toast and triggers a reload on the screen.
        val actionUpdate = {result: String -> actionState.postValue(Result.Ready(result)) }
        // Any send error posts Failure to actionState so the screen can dismiss its progress
        // dialog.
        val error = {throwable: Throwable -> actionState.postValue(Result.Failure(throwable)) }
        val single = repository.addFeedback(feedback)

        execute(stateUpdate,  actionUpdate , error ,single)

    }
}
