package app.search

import androidx.recyclerview.widget.RecyclerView

class SearchScrollListener(private val fragment: SearchFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Get the total items and visible items
        fragment.totalItemCount = fragment.mLayoutManager.itemCount
        fragment.firstVisibleItem = fragment.mLayoutManager.findFirstVisibleItemPosition()
        fragment.visibleItemCount = fragment.mLayoutManager.childCount

        // Counts are refreshed on every scroll event, but paging is only considered when scrolling
        // down.
        if (dy <= 0) return

        // Check if loading has finished
        if (fragment.loading) {
            // A grown item count means the last requested page has arrived, so loading is cleared
            // and the new count becomes the baseline.
            if (fragment.totalItemCount > fragment.previousTotalItemCount) {
                fragment.loading = false
                fragment.previousTotalItemCount = fragment.totalItemCount
            }
        }

        // If not loading and the end of the list is near, load the next page
        if (!fragment.loading && (fragment.totalItemCount - fragment.visibleItemCount) <= (fragment.firstVisibleItem + fragment.visibleThreshold)) {
            fragment.page++
            fragment.loading = true
            // Call method to load the next page
            fragment.searchViewModel.loadProviders(fragment.page)
        }
    }
}
