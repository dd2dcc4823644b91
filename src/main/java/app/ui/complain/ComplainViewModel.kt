package app.ui.complain

import androidx.lifecycle.MutableLiveData
import app.model.complain.ComplaintListResponse
import app.repository.ResultApi
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import io.reactivex.disposables.CompositeDisposable

class ComplainViewModel(
    private val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider){

    val complains = MutableLiveData<Result<ComplaintListResponse>>()
    /**
     * Stays separate from whatever the base class disposes of, so anything added here needs its
     * own clearing.
     */
    val disposables5 = CompositeDisposable()

    /**
     * status is passed straight through as the filter, along with the paging values.
     */
    fun fetchComplains(pageNumber: Int, pageSize: Int, status:Int) {
        val filteredObservable = repository.getPayments(pageNumber, pageSize, status)
        // Every outcome of the stream, whether value, completion or error, is posted to the same
        // LiveData as a Result.
        this.execute(
            onNextStep = complains::setValue,
            onCompleteStep = complains::setValue,
            onErrorStep = complains::setValue,
            observable = filteredObservable
        )
    }
}
