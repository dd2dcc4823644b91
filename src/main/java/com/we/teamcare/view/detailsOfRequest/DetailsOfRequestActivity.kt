/*
 * Shows one request as three tabs (requester, details and responding), each a fragment swapped
 * into the same frame. onCreate reads the RequestDetailsList extra, routes the three buttons to
 * onClick, asks RequestViewModel to load details for its requestId, observes
 * requestDetailsLiveData and opens the requester tab. showFragment hands every new tab the current
 * writtenText and requestDetails through its arguments. onClick restyles the buttons so only the
 * tapped one looks selected, then calls showFragment for that tab.
 */
package com.we.teamcare.view.detailsOfRequest

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import app.binding.SummaryBinding as ActivityDetailsOfRequestBinding
import javax.inject.Inject
import app.hr.model.RequestDetailsList
import app.dispatch.InfoStateObserver
import requests.ui.RequestDetailsFragment
import requests.ui.RequestRespondingFragment
import requests.ui.RequesterDetailsFragment
import requests.ui.RequestViewModel

class DetailsOfRequestActivity: BaseActivity<ActivityDetailsOfRequestBinding>(), View.OnClickListener {
    lateinit var detailsRequestViewModel: RequestViewModel
    lateinit var viewModelFactory: ViewModelProvider.Factory
        @Inject set
    lateinit var requestDetails: RequestDetailsList
    /**
     * Assigned in onCreate just before the first showFragment call; showFragment used before then
     * throws on the unset lateinit.
     */
    lateinit var fragmentManager: FragmentManager
    /**
     * Passed to every tab fragment; the details observer sets the loaded request's text, which the
     * tabs shown after that receive.
     */
    var writtenText: String = ""
    /** Status of the loaded request, set by its observer. */
    var statusId = 0

    fun showErrorMessage() = showToast()

    override fun createBinding() = ActivityDetailsOfRequestBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The non-null assertion throws if the caller did not put a "requestDetails" extra.
        requestDetails =  intent.getParcelableExtra<RequestDetailsList>("requestDetails")!!

        updateActionBar(R.string.request_details)

        binding.buttonRequestDetails.setOnClickListener(this)
        binding.buttonRequestRequester.setOnClickListener(this)
        binding.buttonRequestResponding.setOnClickListener(this)

        detailsRequestViewModel = ViewModelProvider(this, viewModelFactory)[RequestViewModel::class.java]

        detailsRequestViewModel.loadRequestDetails(requestDetails.requestId)

        detailsRequestViewModel.requestDetailsLiveData.observe(this, InfoStateObserver(this@DetailsOfRequestActivity, 27))

        fragmentManager = supportFragmentManager
        // The requester tab opens first without going through onClick, so no button styling is
        // applied here.
        showFragment(RequesterDetailsFragment())
    }

    fun showFragment(fragment: Fragment) {
        // A fresh bundle is built on each call, so a tab's arguments hold writtenText and
        // requestDetails as they are when that tab opens, not any later changes.
        val bundle = Bundle()
        bundle.putString("writtenText",writtenText)
        bundle.putParcelable("requestDetails", requestDetails)
        fragment.arguments = bundle
        val transaction = fragmentManager.beginTransaction()
        // replace removes the tab currently in the frame, and with no back stack entry the Back
        // key leaves the activity instead of returning to the previous tab.
        transaction.replace(R.id.frameRequest_layout, fragment)
        transaction.commit()
    }

    /**
     * Each branch gives the tapped button selected_btn_bg with white text and the other two
     * not_selected_btn_bg with black text, then shows a newly created fragment for that tab.
     * Tapping the tab already shown still rebuilds it. A null view or any other id matches no
     * branch and does nothing.
     */
    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.button_request_requester -> {
                binding.buttonRequestRequester.setBackgroundResource(R.drawable.selected_btn_bg)
                binding.buttonRequestRequester.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                binding.buttonRequestDetails.setBackgroundResource(R.drawable.not_selected_btn_bg)
                binding.buttonRequestDetails.setTextColor(ContextCompat.getColor(this, R.color.black))
                binding.buttonRequestResponding.setBackgroundResource(R.drawable.not_selected_btn_bg)
                binding.buttonRequestResponding.setTextColor(ContextCompat.getColor(this, R.color.black))
                showFragment(RequesterDetailsFragment())
            }

             R.id.button_request_details -> {
                 binding.buttonRequestDetails.setBackgroundResource(R.drawable.selected_btn_bg)
                 binding.buttonRequestDetails.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                binding.buttonRequestRequester.setBackgroundResource(R.drawable.not_selected_btn_bg)
                binding.buttonRequestRequester.setTextColor(ContextCompat.getColor(this, R.color.black))
                 binding.buttonRequestResponding.setBackgroundResource(R.drawable.not_selected_btn_bg)
                 binding.buttonRequestResponding.setTextColor(ContextCompat.getColor(this, R.color.black))
                 showFragment(RequestDetailsFragment())
            }

            R.id.button_request_responding -> {
                binding.buttonRequestResponding.setBackgroundResource(R.drawable.selected_btn_bg)
                binding.buttonRequestResponding.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                binding.buttonRequestRequester.setBackgroundResource(R.drawable.not_selected_btn_bg)
                binding.buttonRequestRequester.setTextColor(ContextCompat.getColor(this, R.color.black))
                binding.buttonRequestDetails.setBackgroundResource(R.drawable.not_selected_btn_bg)
                binding.buttonRequestDetails.setTextColor(ContextCompat.getColor(this, R.color.black))
                showFragment(RequestRespondingFragment())
            }
        }
    }
}
