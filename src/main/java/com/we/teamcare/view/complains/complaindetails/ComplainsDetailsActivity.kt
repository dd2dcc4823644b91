/*
 * Shows one complaint across three tabs backed by the person, details and response fragments.
 * onCreate reads the ComplaintListItem passed under the "complaint" extra, gets
 * ComplaintDetailsViewModel, starts the request for the item's complaintId, observes
 * complaintState and opens the person tab. Every tab click restyles the three tab views and calls
 * showFragment, which gives a new fragment the complaint and the current complaintText and swaps
 * it into fragmentContainer. complaint and fragmentManager are lateinit and set in onCreate, so
 * showFragment works only after them.
 */
package com.we.teamcare.view.complains.complaindetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.binding.ItemSummaryBinding
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import com.we.teamcare.view.complains.allcomplains.ComplainsActivity
import app.complaint.ui.ComplaintDetailsFragment
import app.complaint.ui.ComplaintDetailsViewModel
import app.complaint.ui.ComplaintPersonFragment
import app.complaint.ui.ComplaintResponseFragment
import app.model.complain.ComplaintListItem
import app.dispatch.InfoStateObserver
import javax.inject.Inject

class ComplainsDetailsActivity : BaseActivity<ItemSummaryBinding>(), View.OnClickListener {

    /**
     * Initial value of statusId before any complaint state has been observed.
     */
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Set to supportFragmentManager in onCreate, just before the first showFragment call.
     */
    private lateinit var fragmentManager: FragmentManager
    /**
     * Read from the intent in onCreate; showFragment puts it into every fragment's arguments.
     */
    private lateinit var complaint: ComplaintListItem
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var complaintDetailsViewModel: ComplaintDetailsViewModel
    /**
     * Starts empty; the details observer sets the loaded complaint's text, which the fragments
     * shown after that receive as complaintText.
     */
    var complaintText: String = ""
    /** Status of the loaded complaint, set by its observer. */
    var statusId = DEFAULT_VALUE

    override fun createBinding(): ItemSummaryBinding {
        return ItemSummaryBinding.inflate(layoutInflater)
    }

    /**
     * Builds a fresh argument bundle on every call, so each fragment gets the complaint and
     * whatever complaintText holds at that moment. replace removes the fragment currently in
     * fragmentContainer, and commit schedules the change rather than applying it at once.
     */
    fun showFragment(fragment: Fragment) {
        val bundle = Bundle()
        bundle.putParcelable("complaint", complaint)
        bundle.putString("complaintText", complaintText)
        fragment.arguments = bundle

        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragmentContainer, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Back runs the dispatcher's handling, then starts ComplainsActivity and finishes this
     * activity.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        startActivity(Intent(this, ComplainsActivity::class.java))
        finish()
    }

    /**
     * The tab mapping is btn_complainPerson to titleSecond, btn_complainDetails to titleFirst and
     * btn_responsecomplain to titleThird. Each branch resets the other two tabs to the plain
     * drawable and black text before swapping the fragment.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_complainPerson -> {
                (binding as ItemSummaryBinding).titleSecond.setBackgroundResource(R.drawable.selected_btn_bg)
                (binding as ItemSummaryBinding).titleSecond.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))

                (binding as ItemSummaryBinding).titleFirst.setBackgroundResource(R.drawable.complain_bg)
                (binding as ItemSummaryBinding).titleFirst.setTextColor(ContextCompat.getColor(this, R.color.black))

                (binding as ItemSummaryBinding).titleThird.setBackgroundResource(R.drawable.complain_bg)
                (binding as ItemSummaryBinding).titleThird.setTextColor(ContextCompat.getColor(this, R.color.black))
                showFragment(ComplaintPersonFragment())
            }

            R.id.btn_complainDetails -> {
                (binding as ItemSummaryBinding).titleSecond.setBackgroundResource(R.drawable.complain_bg)
                (binding as ItemSummaryBinding).titleSecond.setTextColor(ContextCompat.getColor(this, R.color.black))

                (binding as ItemSummaryBinding).titleFirst.setBackgroundResource(R.drawable.selected_btn_bg)
                (binding as ItemSummaryBinding).titleFirst.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))

                (binding as ItemSummaryBinding).titleThird.setBackgroundResource(R.drawable.complain_bg)
                (binding as ItemSummaryBinding).titleThird.setTextColor(ContextCompat.getColor(this, R.color.black))
                showFragment(ComplaintDetailsFragment())
            }

            R.id.btn_responsecomplain -> {
                (binding as ItemSummaryBinding).titleSecond.setBackgroundResource(R.drawable.complain_bg)
                (binding as ItemSummaryBinding).titleSecond.setTextColor(ContextCompat.getColor(this, R.color.black))

                (binding as ItemSummaryBinding).titleFirst.setBackgroundResource(R.drawable.complain_bg)
                (binding as ItemSummaryBinding).titleFirst.setTextColor(ContextCompat.getColor(this, R.color.black))

                (binding as ItemSummaryBinding).titleThird.setBackgroundResource(R.drawable.selected_btn_bg)
                (binding as ItemSummaryBinding).titleThird.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                showFragment(ComplaintResponseFragment())
            }
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView((binding as ItemSummaryBinding).rootLayout)
        val data = intent.getParcelableExtra<ComplaintListItem>("complaint")
        // The !! makes a missing "complaint" extra throw NullPointerException here; complaint must
        // be set before showFragment reads it.
        complaint = data!!
        updateActionBar(R.string.complainDetails)

        (binding as ItemSummaryBinding).titleSecond.setOnClickListener(this)
        (binding as ItemSummaryBinding).titleFirst.setOnClickListener(this)
        (binding as ItemSummaryBinding).titleThird.setOnClickListener(this)

        complaintDetailsViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[ComplaintDetailsViewModel::class.java]

        // Builds the request for this complaint's complaintId through the view model's repository.
        // It is then handed to execute together with the view model's request, success and failure
        // handlers.
        val complaintUseCase =
            complaintDetailsViewModel.complaintRepository.getDoctorDetail(complaint.complaintId)
        complaintDetailsViewModel.execute(
            complaintDetailsViewModel::complaintRequestOnRequest,
            complaintDetailsViewModel::complaintRequestOnSuccess,
            complaintDetailsViewModel::complaintRequestOnFailure, complaintUseCase
        )
        // Registered after the request is started; LiveData still delivers its latest value to a
        // newly active observer, so a result that was already posted is not missed.
        complaintDetailsViewModel.complaintState.observe(this, InfoStateObserver(this, 22))
        // Must be assigned before showFragment, which would otherwise throw
        // UninitializedPropertyAccessException.
        fragmentManager = supportFragmentManager
        // Opens on the person tab; its arguments carry complaintText as it stands at this point.
        showFragment(ComplaintPersonFragment())
    }
}
