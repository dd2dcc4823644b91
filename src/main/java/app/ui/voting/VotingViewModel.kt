package app.ui.voting

import androidx.lifecycle.MutableLiveData
import app.data.model.VotingDetails
import app.repository.ResultApi
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import app.viewmodel.State
import app.viewmodel.UiEvent
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class VotingViewModel(
    val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider){

    /**
     * The voting list pages loaded so far (VotingDetails is the list response); the screen sets
     * it, nothing in this class does.
     */
    val votingDetailsResult = MutableLiveData<State<VotingDetails>>()
    /**
     * Kept separate from any disposables in the base class.
     */
    val disposables6 = CompositeDisposable()

    /**
     * Runs one page request of the list: onStart with the subscription, then onSuccess with the
     * page, or onFailed with what went wrong.
     */
    fun callWebserviceList(
        onStart: (Disposable) -> Unit,
        onSuccess: (VotingDetails) -> Unit,
        onFailed: (UiEvent) -> Unit,
        webservice: Single<Result<VotingDetails>>
    ) {
        execute(
            { onStart(it) },
            { result: Result<VotingDetails> ->
                when (result) {
                    is Result.Success -> onSuccess(result.data)
                    is Result.Error -> onFailed(result.exception)
                    Result.Loading -> Unit
                }
            },
            { onFailed(ErrorMapper().toUiEvent(it)) },
            webservice
        )
    }
}
