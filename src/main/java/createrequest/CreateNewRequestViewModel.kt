/*
 * Loads the HR request categories into infoState as a Result. Loading is posted first, then the
 * repository's result is set as it arrives, or an error mapped through ErrorMapper.
 */
package createrequest

import androidx.lifecycle.MutableLiveData
import app.hr.model.RequestCategory
import app.repository.ResultApi
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel

/**
 * View model of the HR request type list, the first step of a new request.
 */
class CreateNewRequestViewModel(
    private val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider) {

    val infoState = MutableLiveData<Result<List<RequestCategory>>>()

    /**
     * Each call sends a fresh request, and infoState follows the most recent one.
     */
    fun loadRequestTypes() {
        execute(
            { infoState.postValue(Result.Loading) },
            { infoState.value = it },
            { infoState.value = Result.Error(ErrorMapper().toUiEvent(it)) },
            repository.getCategories()
        )
    }
}
