/*
 * Shows the notification list a page of ten at a time and opens a detail screen when a row is
 * tapped. onCreate registers an observer that appends each successful page to the adapter.
 * onResume resets the paging state, clears the list, reinstalls the scroll listener and requests
 * page one. The scroll listener asks loadNotifications for the next page when the user scrolls
 * down near the end. The loading flag and previousLastItem hold back further requests until the
 * item count grows.
 */
package com.we.teamcare.view.notification

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressListDataBinding
import notificationmodel.NotificationItem
import app.data.model.NotificationListResponse as PageResponse
import notifications.NotificationAdapter
import notifications.NotificationListCallback
import notifications.NotificationViewModel
import app.data.request.NotificationRequest
import androidx.core.view.isVisible
import app.viewmodel.Result
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import com.we.teamcare.view.notificationDetails.NotificationDetailsActivity
import javax.inject.Inject

class NotificationActivity : BaseActivity<ProgressListDataBinding>() {

    /**
     * onResume resets this to 1 before the first request, and loadNotifications is only called
     * from there or from the listener it installs, so the value 0 is never sent.
     */
    var pageNumber = 0
    var loading = true
    var visibleItemCount = 0
    var firstVisibleItem = 0
    var lastVisibleItem = 0
    var previousLastItem = 0
    var visibleThreshold = 2

    lateinit var mLayoutManager: LinearLayoutManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var notificationViewModel: NotificationViewModel

    val notificationAdapter: NotificationAdapter = NotificationAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        updateActionBar(R.string.notifications_title)
        notificationViewModel = ViewModelProvider(this, viewModelFactory)[NotificationViewModel::class.java]
        // Only Success results are handled, and each page's content is appended rather than
        // replacing the list, so clearing happens separately in onResume.
        val notificationListObserver = Observer<Result<PageResponse>> { result ->
            if (result is Result.Success) {
                binding.listView.isVisible = true
                notificationAdapter.items.addAll(result.data.content)
                notificationAdapter.notifyDataSetChanged()
            }
        }
        notificationViewModel.notificationList.observe(this, notificationListObserver)
    }

    override fun onResume() {
        super.onResume()
        pageNumber = 1
        loading = true
        visibleItemCount = 0
        firstVisibleItem = 0
        lastVisibleItem = 0
        previousLastItem = 0
        visibleThreshold = 2
        mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.listView.layoutManager = mLayoutManager
        binding.listView.adapter = notificationAdapter

        notificationAdapter.listener = object : NotificationAdapter.OnNotificationClickListener {
            override fun onNotificationClick(notification: NotificationItem) {
                val i = Intent(this@NotificationActivity, NotificationDetailsActivity::class.java)
                // The item is put into the extra as it is, so NotificationItem must be Parcelable
                // or Serializable for this putExtra call to compile.
                i.putExtra("notificationItem", notification)
                startActivity(i)
            }
        }
        // The listener an earlier resume added goes, so one listener pages the list.
        binding.listView.clearOnScrollListeners()
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The three names do not say what they hold: firstVisibleItem is the number of rows
                // on screen, lastVisibleItem the number of rows loaded and visibleItemCount the
                // position of the first visible row.
                firstVisibleItem = mLayoutManager.childCount
                lastVisibleItem = mLayoutManager.itemCount
                visibleItemCount = mLayoutManager.findFirstVisibleItemPosition()
                if (dy > 0) {
                    if (loading) {
                        // The item count grows only after a requested page has arrived; until then
                        // loading stays true and no further request is made, and a page that adds
                        // no rows leaves it true, so paging stops until the next resume.
                        if (lastVisibleItem > previousLastItem) {
                            loading = false
                            previousLastItem = lastVisibleItem
                        }
                    }
                    if (!loading) {
                        // Example: 10 rows loaded, 6 on screen and first visible position 2 gives
                        // 10 - 6 = 4, which is not more than 2 + 2, so the next page is requested;
                        // with first visible position 1 it is 4 > 3 and nothing is loaded.
                        if ((lastVisibleItem - firstVisibleItem) <= (visibleItemCount + visibleThreshold)) {

                            pageNumber++
                            loading = true
                            loadNotifications()
                        }
                    }
                }
            }
        })
        notificationAdapter.items.clear()
        notificationAdapter.notifyDataSetChanged()
        // The observer is active by onResume, so this empty Success runs through it, appending
        // nothing but making the list visible before the first page arrives.
        notificationViewModel.notificationList.value = Result.Success(PageResponse(listOf(), 0))
        loadNotifications()

    }

    fun loadNotifications() {
        val viewModel = notificationViewModel
        // The page size is fixed at 10; for later pages the scroll listener has already
        // incremented pageNumber before this call.
        val request = NotificationRequest(pageNumber, 10)
        // Nothing is returned here; the screen changes only when notificationList emits a Success,
        // which the observer registered in onCreate appends to the adapter.
        viewModel.execute(
            NotificationListCallback(viewModel, 0),
            NotificationListCallback(viewModel, 1),
            NotificationListCallback(viewModel, 2),
            viewModel.repository.getBooking(request)
        )
    }

    override fun createBinding(): ProgressListDataBinding {
        return ProgressListDataBinding.inflate(layoutInflater)
    }
}
