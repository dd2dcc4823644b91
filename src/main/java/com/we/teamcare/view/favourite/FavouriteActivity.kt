/*
 * Shows the user's favourites in a paged vertical list that loads 10 items per page as the user
 * scrolls down. Two view model streams feed it, the favourites list and an action state, each
 * through its own FavouriteObserver, which calls back into this activity. onResume resets all
 * paging fields and builds a new layout manager, adapter and scroll listener. It then clears the
 * list and requests page 0. The scroll listener asks for the next page once the user nears the
 * end, and the loadingMore latch keeps it to one request at a time.
 */
package com.we.teamcare.view.favourite

import android.os.Bundle
import android.view.View
import com.vlonjatg.progressactivity.ProgressRelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressRecyclerBinding
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import app.favourite.FavouriteObserver
import app.favourite.FavouritesAdapter
import app.favourite.FavouritesViewModel
import javax.inject.Inject
import app.data.request.FavouriteRequest as PageRequest
import app.viewmodel.Result

class FavouriteActivity : BaseActivity<ProgressRecyclerBinding>() {
    lateinit var mLayoutManager: androidx.recyclerview.widget.LinearLayoutManager
    lateinit var favouriteViewModel: FavouritesViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Last page requested, starting at 0; onScrolled increments it before each further request.
     */
    var page: Int = DEFAULT_PAGE
    /**
     * Latch: true while a page is loading. onScrolled clears it only when the item count has grown
     * past maxLastVisibleItem.
     */
    var loadingMore: Boolean = true
    var visibleItemCount: Int = 0
    var firstVisibleItem: Int = 0
    var lastVisibleItem: Int = 0
    /**
     * Largest item count seen so far. It keeps loadingMore set until a newly loaded page adds
     * items.
     */
    var maxLastVisibleItem: Int = 0
    /**
     * How close to the end, in items, the scroll may come before the next page is requested.
     */
    private var visibleThreshold = 2

    companion object {
        const val DEFAULT_PAGE = 0
    }

    override fun createBinding(): ProgressRecyclerBinding = ProgressRecyclerBinding.inflate(layoutInflater)

    // The list's progress layout and the state helpers FavouriteObserver calls.
    val progress: ProgressRelativeLayout
        get() = binding.progressLayout

    fun findCachedViewById(id: Int): View? = findViewById(id)

    fun handleError() = showToast()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView((binding as ProgressRecyclerBinding).rootLayout)
        updateActionBar(R.string.favorites_title)
        // Scoped to this activity through the injected factory, so onResume keeps using the same
        // view model instance.
        favouriteViewModel = ViewModelProvider(this, viewModelFactory).get(FavouritesViewModel::class.java)
        favouriteViewModel.favourites.observe(
            this, FavouriteObserver(this, 1)
        )
        favouriteViewModel.actionState.observe(
            this,
            FavouriteObserver(this, 0)
        )
    }


    /**
     * Resets paging to page 0 and rebuilds the list on each resume, so favourites removed
     * elsewhere do not stay on screen.
     */
    override fun onResume() {
        super.onResume()
        page = DEFAULT_PAGE
        loadingMore = true
        visibleItemCount = 0
        firstVisibleItem = 0
        lastVisibleItem = 0
        maxLastVisibleItem = 0
        visibleThreshold = 2
        mLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            this, RecyclerView.VERTICAL,
            false
        )
        (binding as ProgressRecyclerBinding).recyclerView.layoutManager = mLayoutManager
        (binding as ProgressRecyclerBinding).recyclerView.adapter = FavouritesAdapter { id ->
            favouriteViewModel.removeFavourite(id.toString())
        }
        (binding as ProgressRecyclerBinding).recyclerView.addOnScrollListener(object :
            androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int,
                                    dy: Int) {
                // Despite the names, firstVisibleItem holds the number of attached child views,
                // lastVisibleItem the total item count, and visibleItemCount the position of the
                // first visible item.
                firstVisibleItem = mLayoutManager.childCount
                lastVisibleItem = mLayoutManager.itemCount
                visibleItemCount = mLayoutManager.findFirstVisibleItemPosition()
                // Only downward scrolls can trigger a load.
                if (dy > 0) {
                    if (loadingMore) {
                        // The item count has grown since the last page, so the earlier request is
                        // taken as done and the latch opens.
                        if (lastVisibleItem > maxLastVisibleItem) {
                            @Suppress("USELESS_CAST")
                            loadingMore = false as Boolean
                            maxLastVisibleItem = lastVisibleItem
                        }
                    }
                    if (!loadingMore) {
                        // Example: with 10 items, 6 attached children and first visible position
                        // 2, 10 - 6 = 4 <= 2 + 2, so page 1 is requested.
                        if (lastVisibleItem - firstVisibleItem <=
                            visibleItemCount + visibleThreshold
                        ) {
                            // End has been reached, load the next page
                            page++
                            loadingMore = true
                            favouriteViewModel.loadFavourites(
                                PageRequest(page, 10)
                            )
                        }
                    }
                }
            }
        })
        (((binding as ProgressRecyclerBinding).recyclerView.adapter as
                FavouritesAdapter)).favourites = emptyList()
        // Clears the list the observer shows before requesting page 0. This assignment must run on
        // the main thread.
        favouriteViewModel.favourites.value = Result.Success(emptyList())
        favouriteViewModel.loadFavourites(PageRequest(page, 10))
    }
}
