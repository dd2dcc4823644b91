package requests

import androidx.lifecycle.MutableLiveData
import app.hr.model.AllRequests
import app.repository.ResultApi
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel

/**
 * View model of the employee's HR requests, filtered by status.
 */
class EmployeeRequestsViewModel(
    private val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider) {

    val requestsState = MutableLiveData<Result<AllRequests>>()

    /**
     * Loads one page of requests with the given status (0 = all, 1 open, 2 in progress,
     * 3 closed) into requestsState.
     */
    fun loadRequests(status: Int, pageNumber: Int, pageSize: Int) {
        execute(
            { requestsState.postValue(Result.Loading) },
            { requestsState.value = it },
            { requestsState.value = Result.Error(ErrorMapper().toUiEvent(it)) },
            repository.getQuestionnaire(status, pageNumber, pageSize)
        )
    }
}
