/*
 * Shows medical information topics as a list that loads one more page when the user scrolls to its
 * end. The request goes through InfoViewModel, and two observers share its results. One keeps the
 * paging fields page, totalCount and loading up to date, and the scroll listener relies on those
 * fields. The other, InfoStateObserver, puts the rows on screen. refreshInfo resets the paging
 * state and must run first, since the scroll listener only asks for more once an answer has set
 * totalCount.
 */
package com.we.teamcare.view.info

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressRecyclerLayoutBinding
import app.data.request.InfoRequest
import app.viewmodel.Result
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import com.we.teamcare.view.infodetails.InfoDetailsActivity
import info.InfoAdapter
import info.InfoViewModel
import app.dispatch.InfoStateObserver
import medicalinfo.MedicalInformationTopicDto
import javax.inject.Inject

/**
 * Medical information topics, a page of 10 at a time (pages count from 1); a topic opens
 * InfoDetailsActivity.
 */
class InfoActivity : BaseActivity<ProgressRecyclerLayoutBinding>() {

    companion object {
        const val PAGE_SIZE = 10
        /** InfoStateObserver's kind for this screen (any kind outside 19 to 28). */
        const val INFO_KIND = 29
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var infoViewModel: InfoViewModel
    val infoAdapter = InfoAdapter()
    /**
     * Number of the next page to ask for; the first page is 1.
     */
    var page = 1
    /**
     * Number of topics the server reports in all. It is 0 until the first successful answer, and
     * while it is 0 the scroll listener never asks for more because no row count is below 0.
     */
    var totalCount = 0
    /**
     * True from the moment a request is sent until any answer other than Loading comes back, so
     * that a scroll cannot send the same page twice.
     */
    var loading = false

    override fun createBinding(): ProgressRecyclerLayoutBinding =
        ProgressRecyclerLayoutBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        updateActionBar(R.string.medical_info_title)
        // viewModelFactory must already be set here, or reading the lateinit property throws.
        infoViewModel = ViewModelProvider(this, viewModelFactory)[InfoViewModel::class.java]

        infoAdapter.listener = object : InfoAdapter.OnItemClickListener {
            override fun onItemClick(item: MedicalInformationTopicDto) {
                startActivity(
                    Intent(this@InfoActivity, InfoDetailsActivity::class.java)
                        .putExtra(InfoDetailsActivity.EXTRA_INFO, item)
                )
            }
        }
        // The same manager instance is kept so that the scroll listener can ask it for the last
        // visible position.
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = infoAdapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for when the last row shows and more topics remain.
                if (dy > 0 && !loading && infoAdapter.itemCount < totalCount &&
                    layoutManager.findLastVisibleItemPosition() >= infoAdapter.itemCount - 1
                ) {
                    // Example: with totalCount 25 and 10 rows shown, reaching row 9 asks for page
                    // 2. Once all 25 rows are shown, 25 < 25 fails and no further page is
                    // requested.
                    page++
                    loadInfo()
                }
            }
        })

        // The paging state follows each answer; InfoStateObserver shows the pages.
        infoViewModel.results.observe(this) { state ->
            if (state !is Result.Loading) loading = false
            // Only a success changes totalCount, so a failure keeps the last known total and only
            // clears loading.
            if (state is Result.Success) totalCount = state.data.totalCount
        }
        infoViewModel.results.observe(this, InfoStateObserver(this, INFO_KIND))
        refreshInfo()
    }

    /** Starts the list again from the first page. */
    fun refreshInfo() {
        // Resetting totalCount to 0 stops the scroll listener from paging until the new first
        // answer arrives.
        page = 1
        totalCount = 0
        infoAdapter.items.clear()
        infoAdapter.notifyDataSetChanged()
        loadInfo()
    }

    /**
     * Sets loading before sending the request, so that scroll events arriving while it is pending
     * are ignored.
     */
    private fun loadInfo() {
        loading = true
        infoViewModel.loadInfo(InfoRequest(PAGE_SIZE, page))
    }
}
