/*
 * Submits a complaint through the repository and publishes its progress as one read-only Result
 * stream: Loading, then the repository's Result or a mapped Error.
 */
package complaint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as q
import app.repository.ResultApi
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import complaints.SubmitComplaintRequest

class ComplaintViewModel(private val repository: ResultApi, baseSchedulerProvider: SchedulerProvider) : UseCaseViewModel(baseSchedulerProvider) {

    init {
        q<Result<Any>>()
    }

    private val _complaintResult = q<Result<Any>>()
    val complaintResult: LiveData<Result<Any>> get() = _complaintResult

    // Sends a new complaint (POST complaint/, ResultApi's cancelOrder); complaintResult follows it.
    fun submitComplaint(body: SubmitComplaintRequest) {
        // The result and error lambdas assign value, which LiveData allows only on the main
        // thread, so execute must call them there; postValue may be called from any thread.
        execute(
            { _complaintResult.postValue(Result.Loading) },
            { _complaintResult.value = it },
            { _complaintResult.value = Result.Error(ErrorMapper().toUiEvent(it)) },
            repository.cancelOrder(body)
        )
    }

}
