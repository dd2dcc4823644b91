package app.ui.voting

import androidx.lifecycle.MutableLiveData
import app.model.voting.VotingDetails
import app.repository.ResultApi
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import io.reactivex.disposables.CompositeDisposable

class VotingViewModel(
    private val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider){

    /**
     * Holds the latest voting details result for observers; nothing in this class sets it.
     */
    val votings = MutableLiveData<Result<VotingDetails>>()
    /**
     * Kept separate from any disposables in the base class.
     */
    val disposables6 = CompositeDisposable()
}
