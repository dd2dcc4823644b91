/*
 * Loads one offer's details into offerResult, first as Loading and then as the fetched result or
 * as an error mapped to a UI event.
 */
package offerdetails

import androidx.lifecycle.MutableLiveData
import app.repository.ResultApi
import javax.inject.Inject
import offers.dto.OfferDetailsResponse
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel

class OfferDetailsViewModel @Inject constructor(
    val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider) {

    val offerResult: MutableLiveData<Result<OfferDetailsResponse>> = MutableLiveData()

    // Loads one offer by its id into offerResult (ResultApi names this request getAllergies).
    fun loadOffer(id: Int) {
        // Loading uses postValue, but success and error assign value, which LiveData allows only
        // on the main thread, so those callbacks must run there.
        execute(
            { offerResult.postValue(Result.Loading) },
            { offerResult.value = it },
            { offerResult.value = Result.Error(ErrorMapper().toUiEvent(it)) },
            repository.getAllergies(id)
        )
    }

}
