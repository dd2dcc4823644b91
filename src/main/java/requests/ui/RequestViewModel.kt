package requests.ui

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import app.hr.model.HrRequestFeedBackListItem
import app.hr.model.RequestDetails
import app.repository.ResultApi
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel

/**
 * This exposes request details, feedback and submit results as LiveData. Only the feedback load is
 * wired here.
 */
class RequestViewModel(
    private val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider) {
    private val disposables = CompositeDisposable()

    val requestDetailsLiveData = MutableLiveData<Result<RequestDetails>>()
    val feedbackLiveData = MutableLiveData<Result<List<HrRequestFeedBackListItem>>>()
    val submitLiveData = MutableLiveData<Result<Any>>()
    fun loadFeedback(requestId: Int) {

        // The success handler pushes every Result into feedbackLiveData. The two other handlers
        // are empty.
        execute(
            { resource: Result<List<HrRequestFeedBackListItem>> -> feedbackLiveData.setValue(resource) },

            { },

            { },
            repository.getHistory(requestId),

            )
    }
}
