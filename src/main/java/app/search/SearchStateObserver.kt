package app.search

import androidx.lifecycle.Observer
import app.viewmodel.Result
import app.viewmodel.UiEvent

/**
 * Observer of one of the search view model's lists: a success goes to [onSuccess], a failure is
 * shown as a message; loading is shown through the view model's isLoading. A list the filter screen
 * hands back unloaded (null) is skipped.
 */
abstract class SearchStateObserver(val fragment: SearchFragment) : Observer<Result<*>?> {

    abstract fun onSuccess(result: Result.Success<*>)

    override fun onChanged(value: Result<*>?) {
        when (value) {
            null, is Result.Loading -> {}
            is Result.Success<*> -> onSuccess(value)
            is Result.Error -> {
                val event = value.exception
                if (event is UiEvent.MessageEvent) fragment.searchActivity.showToast(event.message)
                else fragment.searchActivity.showToast()
            }
        }
    }
}
