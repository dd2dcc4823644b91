package offersviewmodel

import androidx.lifecycle.MutableLiveData
import app.data.request.OffersListRequest
import app.repository.ResultApi
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import offers.model.OffersListResponse

/**
 * View model of the offers of one benefit category, page by page.
 */
class OffersViewModel(
    private val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider) {

    val offersResult = MutableLiveData<Result<OffersListResponse>>()

    /**
     * Loads one page of offers (Benefit/getAllOffers; ResultApi names it getInsurance) into
     * offersResult.
     */
    fun loadOffers(request: OffersListRequest) {
        execute(
            { offersResult.postValue(Result.Loading) },
            { offersResult.value = it },
            { offersResult.value = Result.Error(ErrorMapper().toUiEvent(it)) },
            repository.getInsurance(request)
        )
    }
}
