/*
 * Shows the signed-in user's requests in a vertical list, filtered by one of four status tabs, and
 * opens other screens from it. onCreate wires the view model, the tab click listener, the list and
 * the add button, and onResume asks the view model for the selected status. A tab click restyles
 * the four title views, stores a status code in selectedStatus and reloads. Tapping a row sends
 * its RequestDetails to DetailsOfRequestActivity. The add button opens the new-request screen, and
 * coming back from it runs onResume again, which reloads the current tab.
 */
package com.we.teamcare.view.employeeRequests

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListActionBinding
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import com.we.teamcare.view.detailsOfRequest.DetailsOfRequestActivity
import javax.inject.Inject
import androidx.core.content.ContextCompat
import app.hr.model.RequestDetailsList as RequestDetails
import app.dispatch.InfoStateObserver
import com.we.teamcare.view.createNewRequest.CreateNewRequestActivity as NewRequestActivity
import requests.EmpRequestsAdapter
import requests.EmployeeRequestsViewModel as EmpRequestsViewModel

/**
 * Handles the four status tabs itself as their click listener; onClick tells them apart by view
 * id.
 */
class EmpRequestsActivity : BaseActivity<ListActionBinding>(), View.OnClickListener {

    /**
     * Set in onCreate; onResume and onClick read it, so neither may run before onCreate has
     * assigned it.
     */
    lateinit var empRequestsViewModel: EmpRequestsViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * One adapter serves the whole screen; each reload goes through the view model and its
     * observer rather than creating a new adapter.
     */
    internal val adapter = EmpRequestsAdapter()
    /** Page shown; every load starts at 0. */
    var currentPage = 0
    lateinit var layoutManager: androidx.recyclerview.widget.LinearLayoutManager
    /**
     * Status code sent with every load: 0 for all, 1, 2 and 3 for the other tabs. It is kept
     * across onResume, so returning to the screen reloads the tab last picked.
     */
    var selectedStatus: Int = STATUS_ALL


    fun showErrorMessage() = showToast()

    companion object {
        const val STATUS_ALL = 0
    }

    override fun createBinding(): ListActionBinding = ListActionBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root of the inflated binding becomes the content view, so every view reached below
        // through the binding is the one on screen.
        setContentView((getBinding() as ListActionBinding).rootLayout)
        updateActionBar(R.string.requests)
        (getBinding() as ListActionBinding).addButton.setOnClickListener {
            val intent = Intent(
                this,
                NewRequestActivity::class.java
            )
            this.startActivity(intent)
        }
        // Gets the view model through the injected factory, scoped to this activity, so the same
        // instance is returned for the activity's lifetime.
        empRequestsViewModel = ViewModelProvider(this, viewModelFactory).get(EmpRequestsViewModel::class.java)
        // Results of loadRequests arrive through this observer, which is bound to this activity's
        // lifecycle and stops receiving updates once the activity is destroyed.
        empRequestsViewModel.requestsState.observe(
            this, InfoStateObserver(this, 28)
        )
        (getBinding() as ListActionBinding).titleThird.setOnClickListener(this)
        (getBinding() as ListActionBinding).titleSecond.setOnClickListener(this)
        (getBinding() as ListActionBinding).titleFirst.setOnClickListener(this)
        (getBinding() as ListActionBinding).titleFourth.setOnClickListener(this)
        // Vertical and not reversed, so the first request is drawn at the top.
        layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            this, RecyclerView.VERTICAL,
            false
        )
        (getBinding() as ListActionBinding).listView.layoutManager = layoutManager
        (getBinding() as ListActionBinding).listView.adapter = adapter
        // Row taps open the details screen; the listener is set once here, and every row uses it.
        adapter.onItemClick = object : EmpRequestsAdapter.OnItemClickListener {
            override fun onItemClick(requestDetails: RequestDetails) {
                val intent = Intent(
                    this@EmpRequestsActivity,
                    DetailsOfRequestActivity::class.java
                )
                // The details screen must read the same "requestDetails" key. Putting the object
                // in an Intent extra this way requires RequestDetailsList to be Parcelable or
                // Serializable.
                intent.putExtra("requestDetails", requestDetails)
                this@EmpRequestsActivity.startActivity(intent)
            }
        }
    }


    /**
     * Each branch highlights one title (selected background, white text), resets the other three
     * (unselected background, black text), then reloads with that tab's code and the same 0 and 30
     * arguments.
     */
    override fun onClick(v: View?) {
        // A null view or an id outside these four matches no branch, so nothing changes and
        // nothing loads.
        when (v?.id) {
            // All-requests tab: highlights titleFirst and sets status 0.
            R.id.tV_allRequests -> {
                (getBinding() as ListActionBinding).titleFirst.setBackgroundResource(R.drawable.selected_btn_bg)
                (getBinding() as ListActionBinding).titleFirst.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.we.teamcare.R.color.colorWhite
                    )
                )
                (getBinding() as ListActionBinding).titleThird.setBackgroundResource(R.drawable.not_selected_btn_bg)
                (getBinding() as ListActionBinding).titleThird.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.we.teamcare.R.color.black
                    )
                )
                (getBinding() as ListActionBinding).titleFourth.setBackgroundResource(R.drawable.not_selected_btn_bg)
                (getBinding() as ListActionBinding).titleFourth.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.we.teamcare.R.color.black
                    )
                )
                (getBinding() as ListActionBinding).titleSecond.setBackgroundResource(R.drawable.not_selected_btn_bg)
                (getBinding() as ListActionBinding).titleSecond.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.we.teamcare.R.color.black
                    )
                )
                selectedStatus = STATUS_ALL
                empRequestsViewModel.loadRequests(selectedStatus, 0, 30)
            }
            // Highlights titleThird and sets status 1.
            R.id.tV_openingRequest -> {
                (getBinding() as ListActionBinding).titleThird.setBackgroundResource(R.drawable.selected_btn_bg)
                (getBinding() as ListActionBinding).titleThird.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.we.teamcare.R.color.colorWhite
                    )
                )
                (getBinding() as ListActionBinding).titleFirst.setBackgroundResource(R.drawable.not_selected_btn_bg)
                (getBinding() as ListActionBinding).titleFirst.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.we.teamcare.R.color.black
                    )
                )
                (getBinding() as ListActionBinding).titleFourth.setBackgroundResource(R.drawable.not_selected_btn_bg)
                (getBinding() as ListActionBinding).titleFourth.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.we.teamcare.R.color.black
                    )
                )
                (getBinding() as ListActionBinding).titleSecond.setBackgroundResource(R.drawable.not_selected_btn_bg)
                (getBinding() as ListActionBinding).titleSecond.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.we.teamcare.R.color.black
                    )
                )
                selectedStatus = 1
                empRequestsViewModel.loadRequests(selectedStatus, 0, 30)
            }
            // Highlights titleFourth and sets status 2. This branch loads before restyling, but
            // both steps run on the same click, so the result is the same.
            R.id.tV_pendingRequest -> {
                selectedStatus = 2
                empRequestsViewModel.loadRequests(selectedStatus, 0, 30)
                (getBinding() as ListActionBinding).titleFourth.setBackgroundResource(R.drawable.selected_btn_bg)
                (getBinding() as ListActionBinding).titleFourth.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.we.teamcare.R.color.colorWhite
                    )
                )
                (getBinding() as ListActionBinding).titleFirst.setBackgroundResource(R.drawable.not_selected_btn_bg)
                (getBinding() as ListActionBinding).titleFirst.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.we.teamcare.R.color.black
                    )
                )
                (getBinding() as ListActionBinding).titleThird.setBackgroundResource(R.drawable.not_selected_btn_bg)
                (getBinding() as ListActionBinding).titleThird.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.we.teamcare.R.color.black
                    )
                )
                (getBinding() as ListActionBinding).titleSecond.setBackgroundResource(R.drawable.not_selected_btn_bg)
                (getBinding() as ListActionBinding).titleSecond.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.we.teamcare.R.color.black
                    )
                )
            }
            // Highlights titleSecond and sets status 3.
            R.id.tV_closedRequest -> {
                (getBinding() as ListActionBinding).titleSecond.setBackgroundResource(R.drawable.selected_btn_bg)
                (getBinding() as ListActionBinding).titleSecond.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.we.teamcare.R.color.colorWhite
                    )
                )
                (getBinding() as ListActionBinding).titleFirst.setBackgroundResource(R.drawable.not_selected_btn_bg)
                (getBinding() as ListActionBinding).titleFirst.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.we.teamcare.R.color.black
                    )
                )
                (getBinding() as ListActionBinding).titleThird.setBackgroundResource(R.drawable.not_selected_btn_bg)
                (getBinding() as ListActionBinding).titleThird.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.we.teamcare.R.color.black
                    )
                )
                (getBinding() as ListActionBinding).titleFourth.setBackgroundResource(R.drawable.not_selected_btn_bg)
                (getBinding() as ListActionBinding).titleFourth.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.we.teamcare.R.color.black
                    )
                )
                selectedStatus = 3
                empRequestsViewModel.loadRequests(selectedStatus, 0, 30)
            }
        }
    }

    /**
     * Runs after onCreate on first start, so the first load uses STATUS_ALL (0). It also runs on
     * every return to the screen, for example after creating a request, with the status last
     * chosen.
     */
    override fun onResume() {
        empRequestsViewModel.loadRequests(selectedStatus, 0, 30)
        super.onResume()
    }

}

// The screen reads its binding through this, typed as the list screen's binding.
private fun EmpRequestsActivity.getBinding(): ListActionBinding = binding
