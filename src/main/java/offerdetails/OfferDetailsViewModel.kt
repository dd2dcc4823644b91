package offerdetails

import androidx.lifecycle.MutableLiveData
import app.repository.ResultApi
import javax.inject.Inject
import offers.dto.OfferDetailsResponse
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel

class OfferDetailsViewModel @Inject constructor(
    val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider) {

    val loadingState = l2.h()
    val resultLiveData: MutableLiveData<Result<OfferDetailsResponse>> = MutableLiveData()

}
