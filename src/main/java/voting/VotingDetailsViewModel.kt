package voting

import androidx.lifecycle.q
import app.model.AddVotingAnswerResponse
import app.repository.ResultApi
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import entity.VotingDetails
import l2.h

class VotingDetailsViewModel(private val repository: ResultApi, baseSchedulerProvider: SchedulerProvider) :
    UseCaseViewModel(baseSchedulerProvider) {

    private val disposables = h()

    private val _detailsResult = q<Result<VotingDetails>>()

    private val _nominateResult = q<Result<AddVotingAnswerResponse>>()

    /**
     * Emits Loading first, then either Error or Success for the given voting id.
     */
    fun fetchVotingDetails(votingId: Int) {
        // The callbacks run in order: start, failure, success, with the repository call as the
        // source.
        execute(
            { _detailsResult.value = Result.Loading },
            { _detailsResult.value = Result.Error(it) },
            { _detailsResult.value = Result.Success(it) },
            repository.getLocation(votingId)
        )
    }
}
