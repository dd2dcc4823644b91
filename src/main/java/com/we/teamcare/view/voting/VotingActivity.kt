/*
 * Lists votings page by page and opens the right screen for a tapped one. Each resume resets the
 * paging counters, attaches a new adapter and scroll listener, empties votingDetailsResult and
 * requests page 1 through loadVotings. loadVotings appends each arriving page to the list held in
 * votingDetailsResult, and the observer set in onCreate pushes that list into whichever
 * VotingAdapter is attached. The scroll listener asks for the next page when the user scrolls down
 * near the end, using isLoading and previousTotalItemCount so that a new page is requested only
 * after the list has grown.
 */
package com.we.teamcare.view.voting

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import com.we.teamcare.view.home.HomeActivity
import com.we.teamcare.view.votingdetails.VotingDetailsActivity
import com.we.teamcare.view.votingstats.VotingStatsActivity
import app.model.voting.Voting
import app.data.model.VotingDetails as VotingListResponse
import app.binding.ProgressListBinding2 as ActivityVotingBinding
import app.data.request.VotingRequest
import javax.inject.Inject
import app.viewmodel.State
import app.ui.voting.VotingAdapter
import app.ui.voting.VotingViewModel

class VotingActivity : BaseActivity<ActivityVotingBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Votings with stats open VotingStatsActivity and the others open VotingDetailsActivity.
         * Both receive the item under the "voting" key, which VotingDetailsActivity requires.
         */
        fun openVotingScreen(activity: VotingActivity, item: Voting) {
            if (item.hasStats) {
                val intent = Intent(activity, VotingStatsActivity::class.java).apply {
                    putExtra("voting", item)
                }
                activity.startActivity(intent)
            } else {
                val intent = Intent(activity, VotingDetailsActivity::class.java).apply {
                    putExtra("voting", item)
                }
                activity.startActivity(intent)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var votingViewModel: VotingViewModel

    /**
     * Back starts HomeActivity before finishing, so it always lands on home rather than the
     * previous screen.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    override fun createBinding(): ActivityVotingBinding {
        return ActivityVotingBinding.inflate(layoutInflater)
    }

    /**
     * Sent as the page size with every request.
     */
    private var pageSize: Int = 10
    /**
     * onResume sets this to 1 before any load, so the first request always asks for page 1 and the
     * initial 0 is never sent.
     */
    private var pageNumber: Int = 0
    /**
     * True while a page is awaited. It turns false only once the adapter's item count exceeds
     * previousTotalItemCount.
     */
    private var isLoading: Boolean = true
    private var firstVisibleItem: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var previousTotalItemCount: Int = 0
    lateinit var mLayoutManager: LinearLayoutManager
    /**
     * How many items before the end the next page is requested.
     */
    private var prefetchThreshold: Int = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView((binding as ActivityVotingBinding).root)
        updateActionBar(R.string.menu_item_voting)
        votingViewModel = ViewModelProvider(this, viewModelFactory).get(VotingViewModel::class.java)
        // Each success replaces the adapter's whole list. The safe cast skips the update when no
        // VotingAdapter is attached yet.
        votingViewModel.votingDetailsResult.observe(this) { state ->
            if (state is State.Success) {
                val adapter = (binding as ActivityVotingBinding).recyclerViewVoting.adapter as? VotingAdapter
                if (adapter != null) {
                    adapter.votingList = state.data.votings
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        pageNumber = 1
        isLoading = true
        firstVisibleItem = 0
        visibleItemCount = 0
        totalItemCount = 0
        previousTotalItemCount = 0
        prefetchThreshold = 2
        mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        (binding as ActivityVotingBinding).recyclerViewVoting.layoutManager = mLayoutManager
        (binding as ActivityVotingBinding).recyclerViewVoting.adapter = VotingAdapter(onItemClicked = {
            openVotingScreen(this, it)
        })
        // The listener of an earlier resume is dropped, so one listener pages the list.
        (binding as ActivityVotingBinding).recyclerViewVoting.clearOnScrollListeners()
        (binding as ActivityVotingBinding).recyclerViewVoting.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                visibleItemCount = mLayoutManager.childCount
                totalItemCount = mLayoutManager.itemCount
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition()
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    // a grown item count means the previous page has arrived
                    if (isLoading && totalItemCount > previousTotalItemCount) {
                        isLoading = false
                        previousTotalItemCount = totalItemCount
                    }
                    // With 10 items, 5 visible and the first visible at position 3, 10 - 5 = 5 <=
                    // 3 + 2, so the next page is requested. isLoading then blocks further requests
                    // until the item count grows past 10.
                    if (!isLoading && totalItemCount - visibleItemCount <= firstVisibleItem + prefetchThreshold) {
                        pageNumber++
                        isLoading = true
                        loadVotings()
                    }
                }
            }
        })
        // A fresh, empty list is shown at once while page 1 loads.
        val adapter = (binding as ActivityVotingBinding).recyclerViewVoting.adapter as VotingAdapter
        val emptyList = listOf<Voting>()
        adapter.votingList = emptyList
        adapter.notifyDataSetChanged()
        // votingDetailsResult is reset to an empty success because loadVotings casts its value to
        // State.Success and appends to it. Pages from an earlier visit are dropped here.
        votingViewModel.votingDetailsResult.value = State.Success(VotingListResponse(emptyList, 0))
        loadVotings()
    }

    @Suppress("UNCHECKED_CAST")
    fun loadVotings() {
        var allVotingDetailsResponses: MutableList<Voting> = ArrayList()
        val hasResult = votingViewModel.votingDetailsResult.value is State.Success<*>
        // The request starts from a copy of the list as it stands now. On success the new page is
        // appended and the combined list is published, which the observer in onCreate then
        // renders.
        allVotingDetailsResponses =
            (votingViewModel.votingDetailsResult.value as State.Success<VotingListResponse>).data.votings.toMutableList()

        votingViewModel.callWebserviceList(
            onStart = {
            },
            onSuccess = {
                allVotingDetailsResponses.addAll(it.votings)
                votingViewModel.votingDetailsResult.value =
                    State.Success(VotingListResponse(allVotingDetailsResponses, 0))
            },
            onFailed = {
            },
            webservice = votingViewModel.repository.getPrescription(VotingRequest(pageSize, pageNumber))
        )
    }

}
