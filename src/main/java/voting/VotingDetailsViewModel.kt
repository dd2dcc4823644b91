/*
 * Loads a voting's details and submits a vote, each into its own LiveData stream so the screen can
 * observe them separately. Both methods pass UseCaseViewModel.execute a Loading callback, a
 * success callback, an error callback that maps the throwable through ErrorMapper, and the
 * repository call as the source.
 */
package voting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.request.AddVotingAnswerRequest
import app.model.AddVotingAnswerResponse
import app.repository.ResultApi
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import app.data.model.VotingDetailResponse

class VotingDetailsViewModel(private val repository: ResultApi, baseSchedulerProvider: SchedulerProvider) :
    UseCaseViewModel(baseSchedulerProvider) {

    private val _detailsResult = MutableLiveData<Result<VotingDetailResponse>>()
    val detailsResult: LiveData<Result<VotingDetailResponse>> get() = _detailsResult

    private val _nominateResult = MutableLiveData<Result<AddVotingAnswerResponse>>()
    val nominateResult: LiveData<Result<AddVotingAnswerResponse>> get() = _nominateResult

    /**
     * repository.getLocation(votingId) runs on every call, while execute's arguments are evaluated
     * and before execute starts; the three lambdas run only when execute calls them.
     */
    fun fetchVotingDetails(votingId: Int) {
        // The callbacks run in order: start, result, failure, with the repository call as the
        // source.
        execute(
            { _detailsResult.postValue(Result.Loading) },
            { _detailsResult.value = it },
            { _detailsResult.value = Result.Error(ErrorMapper().toUiEvent(it)) },
            repository.getLocation(votingId)
        )
    }

    /**
     * Votes for the answer (candidate) answerId in the voting votingId; the answer goes to
     * nominateResult.
     */
    fun addVotingAnswer(votingId: Int, answerId: Int) {
        // The request carries answerId as votingAnswerId, and a new ErrorMapper is created only
        // when the error lambda runs.
        execute(
            { _nominateResult.postValue(Result.Loading) },
            { _nominateResult.value = it },
            { _nominateResult.value = Result.Error(ErrorMapper().toUiEvent(it)) },
            repository.getAccountSummary(AddVotingAnswerRequest(votingAnswerId = answerId, votingId = votingId))
        )
    }
}
