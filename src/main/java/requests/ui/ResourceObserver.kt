/*
 * Drives RequestRespondingFragment's UI from Result updates: kind 0 handles the feedback list and
 * any other kind handles a comment submit. For both kinds, Loading shows the owner's dialog and
 * Error dismisses it and shows a toast, so the kinds differ only on Success. A null value matches
 * no branch and is ignored.
 */
package requests.ui

import androidx.lifecycle.Observer
import app.hr.model.HrRequestFeedBackListItem
import app.viewmodel.Result

class ResourceObserver(private val owner: RequestRespondingFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        when (kind) {
            0 -> when (response) {
                is Result.Loading -> {
                    // Show loading UI
                    owner.dialog.showLoading()
                }

                is Result.Success<*> -> {
                    // Update UI with success state
                    val successResult = response as Result.Success<List<HrRequestFeedBackListItem>>
                    // An empty list leaves the adapter untouched, so the earlier rows stay on
                    // screen. The cast needs the recycler's adapter to be a FeedBackAdapterRequest
                    // before this runs.
                    owner.dialog.dismiss()
                    val feedbacks = successResult.data
                    if (feedbacks.isNotEmpty()) {
                        val adapter = owner.binding.recyclerView.adapter as FeedBackAdapterRequest
                        adapter.feedbackItems = feedbacks.toList()
                        adapter.notifyDataSetChanged()
                    }
                }

                is Result.Error -> {
                    // Handle error
                    owner.dialog.dismiss()
                    owner.showErrorToast()
                }
            }

            else -> when (response) {
                is Result.Loading -> {
                    // Show loading UI
                    owner.dialog.showLoading()
                }

                is Result.Success<*> -> {
                    // Clear the input and reload the feedback list
                    owner.dialog.dismiss()
                    // After a successful submit, the input is cleared and loadFeedback fetches the
                    // list again, so the new comment can appear when that result arrives.
                    owner.binding.editText.text.clear()
                    owner.detailsViewModel.loadFeedback(owner.requestDetails.requestId)
                }

                is Result.Error -> {
                    // Handle error
                    owner.dialog.dismiss()
                    owner.showErrorToast()
                }
            }
        }
    }
}
