package createrequest

import androidx.lifecycle.MutableLiveData
import app.data.request.SubmitRequestRequest
import app.repository.ResultApi
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel

/**
 * View model of the HR request form, the second step of a new request.
 */
class CreateRequestStep2ViewModel(
    private val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider) {

    val infoState = MutableLiveData<Result<Any>>()

    // Sends the filled form (POST hrRequest/, ResultApi's updateProfile); infoState follows it.
    fun submitRequest(body: SubmitRequestRequest) {
        execute(
            { infoState.postValue(Result.Loading) },
            { infoState.value = it },
            { infoState.value = Result.Error(ErrorMapper().toUiEvent(it)) },
            repository.updateProfile(body)
        )
    }
}
