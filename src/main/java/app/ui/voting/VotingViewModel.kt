package app.ui.voting

import androidx.lifecycle.MutableLiveData
import app.data.model.VotingDetails
import app.repository.ResultApi
import app.viewmodel.State
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import io.reactivex.disposables.CompositeDisposable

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
}
