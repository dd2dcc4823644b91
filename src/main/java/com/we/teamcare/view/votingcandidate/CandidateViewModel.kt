/*
 * Sends one vote for a candidate in a voting and reports its progress through nominateResult. The
 * repository returns a Result. The second callback turns each Result into the matching State, and
 * the third maps a thrown error through ErrorMapper into State.Failure.
 */
package com.we.teamcare.view.votingcandidate

import androidx.lifecycle.MutableLiveData
import app.data.request.AddVotingAnswerRequest
import app.model.AddVotingAnswerResponse
import app.repository.ResultApi
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.State
import app.viewmodel.UseCaseViewModel

/**
 * View model of one voting candidate: casting the user's vote for the candidate.
 */
class CandidateViewModel(
    private val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider) {

    /**
     * Exposes State values rather than Result, so the screen only ever sees Loading, Success or
     * Failure.
     */
    val nominateResult = MutableLiveData<State<AddVotingAnswerResponse>>()

    /**
     * The first callback uses postValue, which can be called from any thread; the other two set
     * the value directly.
     */
    fun nominateVote(votingId: Int, candidateId: Int) {
        execute(
            { nominateResult.postValue(State.Loading()) },
            { result: Result<AddVotingAnswerResponse> ->
                nominateResult.value = when (result) {
                    is Result.Success -> State.Success(result.data)
                    is Result.Error -> State.Failure(result.exception)
                    // A Loading result also becomes State.Loading, so the when expression covers
                    // every Result case.
                    Result.Loading -> State.Loading()
                }
            },
            { nominateResult.value = State.Failure(ErrorMapper().toUiEvent(it)) },
            // The request takes the answer (candidate) first, then the voting.
            repository.getAccountSummary(AddVotingAnswerRequest(candidateId, votingId))
        )
    }
}
