/*
 * Lists the offers of one benefit category, a page at a time. The category comes from the
 * "benefit" extra, whose id goes into benefitIds and whose Arabic name becomes the title. Each
 * request sent by loadOffers carries that id list, a page size of 30, the current page and an
 * empty search text. A scroll listener raises page and loads again as the user nears the end of
 * the list. Tapping an offer opens OfferDetailsActivity with the offer as its "offer" extra.
 */
package com.we.teamcare.view.offers

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.we.teamcare.view.common.BaseActivity
import com.we.teamcare.view.offerdetails.OfferDetailsActivity
import offersviewmodel.OffersViewModel
import offersviewmodel.OffersAdapter
import app.binding.ProgressRecyclerActivityDataBinding as ProgressListBinding
import app.data.request.OffersListRequest as OffersRequest
import benefits2.BenefitsListItem
import observers.ObserverCallback
import javax.inject.Inject

class OffersActivity : BaseActivity<ProgressListBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var offersViewModel: OffersViewModel

    /**
     * Gets one id per onCreate.
     */
    private val benefitIds = mutableListOf<Int>()
    private var pageSize = 30
    private var page = 0
    private var canLoadMore = true

    private var firstVisibleItem: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0

    private var previousTotalItemCount = 0
    lateinit var benefitItem : BenefitsListItem
    private var visibleThreshold = 2

    override fun createBinding() = ProgressListBinding.inflate(layoutInflater)

    fun getLayoutManager() = mLayoutManager

    /**
     * Reads offersViewModel, so it may only run after onCreate has assigned it.
     */
    fun loadOffers() {
        val request = OffersRequest(
            limit = pageSize,
            offerCategoryId = benefitIds, pageNumber = page, searchText = ""
        )
        offersViewModel.loadOffers(request)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        benefitItem = intent.getParcelableExtra("benefit")!!

        updateActionBar(benefitItem.arabicName)

        offersViewModel = ViewModelProvider(this, viewModelFactory)[OffersViewModel::class.java]
        offersViewModel.offersResult.observe(this, ObserverCallback(this, 3))

        // Paging starts from page 1; this and the resets below replace the field initial values
        // before any request is sent.
        page = 1
        canLoadMore = true
        visibleItemCount = 0
        firstVisibleItem = 0
        totalItemCount = 0
        previousTotalItemCount = 0
        visibleThreshold = 2
        mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = getLayoutManager()
        benefitIds.add(benefitItem.id)

        binding.recyclerView.adapter = OffersAdapter { offer ->
            val intent = Intent(this, OfferDetailsActivity::class.java)
            intent.putExtra("offer", offer)
            startActivity(intent)
        }


        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    firstVisibleItem = getLayoutManager().findFirstVisibleItemPosition()
                    totalItemCount = getLayoutManager().itemCount
                    visibleItemCount = getLayoutManager().childCount

                    // Requests the next page once the list is scrolled close to its end
                    if (dy > 0) {
                        // Latches on growth: only when the adapter holds more items than at the
                        // last latch does canLoadMore turn false and the new total get recorded.
                        if (canLoadMore && totalItemCount > previousTotalItemCount) {
                            canLoadMore = false
                            previousTotalItemCount = totalItemCount
                        }
                        // Example: total 30, first visible 22, 7 visible, threshold 2 gives 30 -
                        // 22 = 8, which is at most 9, so page 2 is requested. canLoadMore is true
                        // again, but until the total grows past 30 the first check never clears
                        // it, so further scrolling sends no more requests. If a page brings no new
                        // items, paging stops.
                        if (!canLoadMore && totalItemCount - firstVisibleItem <= visibleItemCount + visibleThreshold) {
                            page++
                            canLoadMore = true
                            loadOffers()
                        }
                    }
                }
            }
        )
        // First request, for page 1.
        loadOffers()
    }


}
