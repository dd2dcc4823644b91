/*
 * Shows a vertical list of benefits that grows page by page: it observes the view model's benefits
 * data, requests the first load at the end of onCreate, and requests more from a scroll listener
 * as the user nears the end of the list. Tapping a benefit opens OffersActivity with that benefit
 * under the "benefit" extra.
 */
package com.we.teamcare.view.benefits

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import com.we.teamcare.view.offers.OffersActivity
import app.binding.ProgressListBinding
import benefits.BenefitsAdapter
import benefits.BenefitsViewModel
import app.dispatch.InfoStateObserver
import javax.inject.Inject

class BenefitsActivity : BaseActivity<ProgressListBinding>() {
    /**
     * Must be set before onCreate builds the view model from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var benefitsViewModel: BenefitsViewModel
    private var page : Int = 0
    /**
     * Gates loading together with previousLastVisiblePosition so that only one request goes out
     * for each growth of the list.
     */
    private var canLoadMore : Boolean = true
    private var firstCompletelyVisiblePosition = 0
    private var firstVisiblePosition = 0
    private var lastVisiblePosition = 0
    /**
     * Item count recorded the last time the list was seen to grow; a larger count means new rows
     * have arrived.
     */
    private var previousLastVisiblePosition = 0
    private var visibleThreshold = defaultVisibleThreshold

    override fun createBinding() =
            ProgressListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView((binding as ProgressListBinding).root)

        updateActionBar(R.string.menu_item_benefits)

        benefitsViewModel = ViewModelProvider(this, viewModelFactory).get(BenefitsViewModel::class.java)
        benefitsViewModel.benefits.observe(this, InfoStateObserver(this, 19))

        // page starts from defaultPage, 1, rather than the field's initial 0.
        page = defaultPage
        canLoadMore = true

        firstCompletelyVisiblePosition = defaultPosition
        firstVisiblePosition = defaultPosition
        lastVisiblePosition = defaultPosition
        previousLastVisiblePosition = defaultPosition

        mLayoutManager = LinearLayoutManager(this@BenefitsActivity, RecyclerView.VERTICAL, false)

        visibleThreshold = defaultVisibleThreshold

        (binding as ProgressListBinding).recyclerViewBenefit.also {
            rwList ->
            rwList.layoutManager = mLayoutManager
            rwList.adapter = BenefitsAdapter(onItemClicked = { benefit ->
                Intent(this@BenefitsActivity, OffersActivity::class.java).also {
                    intent ->
                    intent.putExtra("benefit", benefit)
                    startActivity(intent)
                }
            })
            rwList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition()
                    // Despite their names, these two hold the adapter's total item count and the
                    // number of child views currently laid out.
                    lastVisiblePosition = mLayoutManager.itemCount
                    firstCompletelyVisiblePosition = mLayoutManager.childCount

                    // Only downward scrolls, with positive dy, can lead to a request.
                    if (dy > defaultPosition) {
                        // Recycle view scrolling downward...

                        if (canLoadMore) {
                            // When the count has grown since last seen, it is recorded and
                            // canLoadMore is cleared so the threshold check below may fire.
                            if (lastVisiblePosition > previousLastVisiblePosition) {
                                canLoadMore = false
                                previousLastVisiblePosition = lastVisiblePosition
                            }
                        }

                        // Request the next page once the end of the list comes near.
                        if (!canLoadMore) {
                            // Example: 20 items, first visible 12, 6 children, threshold 2 gives 8
                            // <= 8, so a request is sent; with first visible 11, 9 <= 8 fails.
                            if ((lastVisiblePosition - firstVisiblePosition) <= visibleThreshold + firstCompletelyVisiblePosition) {
                                // Setting canLoadMore back to true blocks further requests until
                                // the item count rises above previousLastVisiblePosition again.
                                page++
                                canLoadMore = true
                                benefitsViewModel.loadBenefits()
                            }
                        }
                    }
                }
            })
        }

        // Initial request; all later ones come only from the scroll listener.
        benefitsViewModel.loadBenefits()
    }

    companion object {
        const val defaultPage = 1
        /**
         * Extra rows of slack, beyond one screenful of children, left before the next page is
         * requested.
         */
        const val defaultVisibleThreshold = 2
        const val defaultPosition = 0
    }
}
