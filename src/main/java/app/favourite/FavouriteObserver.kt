/*
 * Turns the favourites view model's Result updates into screen changes, with the constructor's
 * kind choosing between two roles. The kind 0 role follows a finished action: on success it
 * empties the adapter, resets the activity's paging and scroll counters and the view model's
 * favourites to an empty Success, then asks for page 0 with 10 items. Every other kind renders the
 * list: Loading shows the progress layout, Success fills the adapter or shows the empty view, and
 * Error shows an error view whose retry reloads the current page.
 */
package app.favourite

import androidx.lifecycle.Observer as r_2
import app.binding.ProgressRecyclerBinding
import app.data.request.FavouriteRequest as PageRequest
import app.model.FavouriteListItem
import app.viewmodel.Result
import com.vlonjatg.progressactivity.ProgressRelativeLayout
import com.we.teamcare.R
import com.we.teamcare.view.favourite.FavouriteActivity

class FavouriteObserver(val activity: FavouriteActivity, val kind: Int) : r_2<Any?> {

    override fun onChanged(value: Any?) {
        // kind 0 restarts the list from the first page after a successful action; any other kind renders the list state
        when (kind) {
            0 -> {
                // Casting here means any value that is not a Result throws ClassCastException
                // before the when runs.
                value as Result<*>
                when (value) {
                    is Result.Loading -> {}
                    is Result.Success<*> -> {
                        val adapter = (activity.binding as ProgressRecyclerBinding).recyclerView.adapter as FavouritesAdapter
                        // The same empty list goes to both the adapter and the view model, so the
                        // screen and the stored data agree until the new page arrives.
                        val favouritesList:List<FavouriteListItem> = emptyList()
                        adapter.favourites = favouritesList
                        adapter.notifyDataSetChanged()
                        activity.page = 0
                        activity.loadingMore = true
                        activity.visibleItemCount = 0
                        activity.firstVisibleItem = 0
                        activity.lastVisibleItem = 0
                        activity.maxLastVisibleItem = 0
                        // loadFavourites builds each new page on top of the current Success data,
                        // so replacing it with an empty Success makes the reload start from
                        // nothing and not append to the old rows.
                        activity.favouriteViewModel.favourites.value =
                            Result.Success(
                                favouritesList
                            )

                        // page was set to 0 just above, so this always asks for PageRequest(0,
                        // 10).
                        val request = PageRequest(activity.page, 10)
                        activity.favouriteViewModel.loadFavourites(request)
                    }
                    is Result.Error -> {
                        activity.progress.showContent()
                        activity.handleError()
                    }
                }
            }
            else -> {
                value as Result<*>
                when (value) {
                    is Result.Loading -> {
                        activity.binding.progressLayout.showLoading()
                    }
                    is Result.Success<*> -> {
                        activity.binding.progressLayout.showContent()
                        // A Success whose data is not a Collection throws here; an empty
                        // collection shows the empty view and leaves the adapter's old rows in
                        // place.
                        if (!(value.data as Collection<*>).isEmpty()) {
                            val adapter =
                                (activity.binding as ProgressRecyclerBinding).recyclerView.adapter as FavouritesAdapter?
                            val favouritelist = value.data as List<FavouriteListItem>?
                            adapter!!.favourites = favouritelist as List<FavouriteListItem>
                            adapter.notifyDataSetChanged()
                        } else {
                            val layout = activity.findCachedViewById(R.id.progressActivity) as ProgressRelativeLayout
                            activity.showEmptyView(layout)
                        }
                    }
                    is Result.Error -> {
                        activity.progress.showContent()
                        val layout = activity.findCachedViewById(R.id.progressActivity) as ProgressRelativeLayout

                        // The retry lambda reads activity.page when it runs, not when the error
                        // arrived, so it reloads whatever page is current at that moment.
                        activity.showErrorView(layout) {
                            val request = PageRequest(activity.page, 10)
                            activity.favouriteViewModel.loadFavourites(request)

                        }
                    }
                }
            }
        }

    }
}
