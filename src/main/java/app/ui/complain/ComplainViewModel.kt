/*
 * Loads one page of complaints filtered by status through the repository and exposes every stage
 * as a Result in complains, with UseCaseViewModel.execute running the request.
 */
package app.ui.complain

import androidx.lifecycle.MutableLiveData
import app.model.complain.ComplaintListResponse
import app.repository.ResultApi
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import io.reactivex.disposables.CompositeDisposable

class ComplainViewModel(
    private val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider){

    val complains = MutableLiveData<Result<ComplaintListResponse>>()
    val disposables5 = CompositeDisposable()

    /**
     * Loading goes through postValue, which is applied later on the main thread, while success and
     * error use setValue, which must run on the main thread.
     */
    fun fetchComplains(status: Int, pageNumber: Int, pageSize: Int) {
        // Every stage of the request, start, result or error, is posted to the same LiveData as a
        // Result.
        this.execute(
            { complains.postValue(Result.Loading) },
            complains::setValue,
            { complains.value = Result.Error(ErrorMapper().toUiEvent(it)) },
            repository.getPayments(status, pageNumber, pageSize)
        )
    }
}
