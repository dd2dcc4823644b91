/*
 * Holds state for the create-complaint screen: a repository, a CompositeDisposable that collects
 * Rx subscriptions so they can be disposed together, and LiveData through which a Result holding
 * the category list reaches observers.
 */
package app.complaint

import androidx.lifecycle.MutableLiveData
import app.model.complain.ComplaintsCategoriesListItem
import app.repository.ResultApi
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import io.reactivex.disposables.CompositeDisposable

class CreateComplainViewModel(val repository:ResultApi, baseSchedulerProvider: SchedulerProvider) : UseCaseViewModel(baseSchedulerProvider) {
    val subscriptions = CompositeDisposable()
    val complaintResult = MutableLiveData<Result<List<ComplaintsCategoriesListItem>>>()
}
