package app.votingstats.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repository.ResultApi
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import app.voting.model.VotingStatsResponse

/**
 * View model of a closed voting's statistics. The screen runs repository.getNutrition (the
 * voting statistics) through execute into resultLiveData.
 */
class VotingStatsViewModel(
    val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider) {

    val resultLiveData = MutableLiveData<Result<VotingStatsResponse>>()
}
