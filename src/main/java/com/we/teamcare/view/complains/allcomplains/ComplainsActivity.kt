/*
 * Shows a list of complaints that the user can filter by one of four status codes. onCreate wires
 * four tab views and an add button to click handlers, gets ComplainViewModel from the injected
 * factory, binds its complains LiveData to an InfoStateObserver, sets up a vertical RecyclerView
 * with ComplainAdapter, and then requests the first page with the default filter. Each tab click
 * restyles the tabs so only the chosen one has the selected background and white text, stores the
 * filter code and requests START_PAGE again. Tapping a list item opens ComplainsDetailsActivity
 * with that item under the "complaint" extra.
 */
package com.we.teamcare.view.complains.allcomplains

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.DoctorListBinding
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import com.we.teamcare.view.complains.complaindetails.ComplainsDetailsActivity
import com.we.teamcare.view.complains.createcomplain.CreateComplainActivity
import com.we.teamcare.view.home.HomeActivity
import app.ui.complain.ComplainAdapter
import app.ui.complain.ComplainViewModel
import app.model.complain.ComplaintListItem
import app.dispatch.InfoStateObserver
import javax.inject.Inject

class ComplainsActivity : BaseActivity<DoctorListBinding>(),
    View.OnClickListener {

    /**
     * These are the filter codes handed to fetchComplains. DEFAULT_VALUE equals COMPLAIN_TYPE_ALL,
     * so the first load asks for all complaints. Every request passes START_PAGE and PAGE_SIZE,
     * which is page 0 with a page size of 30.
     */
    companion object {
        private const val DEFAULT_VALUE = 0
        private const val COMPLAIN_TYPE_ALL = 0
        private const val COMPLAIN_TYPE_OPEN = 1
        private const val COMPLAIN_TYPE_PENDING = 2
        private const val COMPLAIN_TYPE_CLOSE = 3
        private const val START_PAGE = 0
        private const val PAGE_SIZE = 30
    }

    /**
     * Code of the most recently requested filter, written just before each fetch and passed as its
     * first argument.
     */
    private var selectedFilter = DEFAULT_VALUE
    /**
     * Assigned in onCreate before the list is given its adapter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Set by the activity's injector (BaseActivity.onCreate) before the ViewModelProvider call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Obtained in onCreate; a ViewModelProvider scoped to this activity returns the same instance
     * across configuration changes.
     */
    lateinit var complaintsViewModel: ComplainViewModel

    /**
     * Created with the activity; its item listener is set in onCreate after it is attached to the
     * list.
     */
    private val complainAdapter = ComplainAdapter()
    /** Page shown; every fetch starts at START_PAGE. */
    var currentPage = START_PAGE

    override fun createBinding(): DoctorListBinding {
        return DoctorListBinding.inflate(layoutInflater)
    }

    /**
     * Runs the dispatcher's back handling, then explicitly starts HomeActivity and finishes this
     * activity.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    /**
     * Every branch follows one pattern: it puts the selected drawable and white text on one tab,
     * the plain drawable and black text on the other three, and then reloads from START_PAGE with
     * the new filter. The mapping is btn_all to titleFirst, btn_open to titleThird, btn_close to
     * titleSecond and btn_pending to titleFourth.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_all -> {
                (binding as DoctorListBinding).titleFirst.setBackgroundResource(R.drawable.selected_btn_bg)
                (binding as DoctorListBinding).titleFirst.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))

                (binding as DoctorListBinding).titleThird.setBackgroundResource(R.drawable.complain_bg)
                (binding as DoctorListBinding).titleThird.setTextColor(ContextCompat.getColor(this, R.color.black))

                (binding as DoctorListBinding).titleFourth.setBackgroundResource(R.drawable.complain_bg)
                (binding as DoctorListBinding).titleFourth.setTextColor(ContextCompat.getColor(this, R.color.black))

                (binding as DoctorListBinding).titleSecond.setBackgroundResource(R.drawable.complain_bg)
                (binding as DoctorListBinding).titleSecond.setTextColor(ContextCompat.getColor(this, R.color.black))

                selectedFilter = COMPLAIN_TYPE_ALL
                complaintsViewModel.fetchComplains(selectedFilter, START_PAGE, PAGE_SIZE)
            }

            R.id.btn_open -> {
                (binding as DoctorListBinding).titleFirst.setBackgroundResource(R.drawable.complain_bg)
                (binding as DoctorListBinding).titleFirst.setTextColor(ContextCompat.getColor(this, R.color.black))

                (binding as DoctorListBinding).titleThird.setBackgroundResource(R.drawable.selected_btn_bg)
                (binding as DoctorListBinding).titleThird.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))

                (binding as DoctorListBinding).titleFourth.setBackgroundResource(R.drawable.complain_bg)
                (binding as DoctorListBinding).titleFourth.setTextColor(ContextCompat.getColor(this, R.color.black))

                (binding as DoctorListBinding).titleSecond.setBackgroundResource(R.drawable.complain_bg)
                (binding as DoctorListBinding).titleSecond.setTextColor(ContextCompat.getColor(this, R.color.black))

                selectedFilter = COMPLAIN_TYPE_OPEN
                complaintsViewModel.fetchComplains(selectedFilter, START_PAGE, PAGE_SIZE)
            }

            R.id.btn_close -> {
                (binding as DoctorListBinding).titleSecond.setBackgroundResource(R.drawable.selected_btn_bg)
                (binding as DoctorListBinding).titleSecond.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))

                (binding as DoctorListBinding).titleFirst.setBackgroundResource(R.drawable.complain_bg)
                (binding as DoctorListBinding).titleFirst.setTextColor(ContextCompat.getColor(this, R.color.black))

                (binding as DoctorListBinding).titleThird.setBackgroundResource(R.drawable.complain_bg)
                (binding as DoctorListBinding).titleThird.setTextColor(ContextCompat.getColor(this, R.color.black))

                (binding as DoctorListBinding).titleFourth.setBackgroundResource(R.drawable.complain_bg)
                (binding as DoctorListBinding).titleFourth.setTextColor(ContextCompat.getColor(this, R.color.black))

                // Closed is code 3, while the pending branch below sends code 2, so the branch
                // order does not follow the codes.
                selectedFilter = COMPLAIN_TYPE_CLOSE
                complaintsViewModel.fetchComplains(selectedFilter, START_PAGE, PAGE_SIZE)
            }

            R.id.btn_pending -> {
                (binding as DoctorListBinding).titleFirst.setBackgroundResource(R.drawable.complain_bg)
                (binding as DoctorListBinding).titleFirst.setTextColor(ContextCompat.getColor(this, R.color.black))

                (binding as DoctorListBinding).titleThird.setBackgroundResource(R.drawable.complain_bg)
                (binding as DoctorListBinding).titleThird.setTextColor(ContextCompat.getColor(this, R.color.black))

                (binding as DoctorListBinding).titleFourth.setBackgroundResource(R.drawable.selected_btn_bg)
                (binding as DoctorListBinding).titleFourth.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))

                (binding as DoctorListBinding).titleSecond.setBackgroundResource(R.drawable.complain_bg)
                (binding as DoctorListBinding).titleSecond.setTextColor(ContextCompat.getColor(this, R.color.black))

                selectedFilter = COMPLAIN_TYPE_PENDING
                complaintsViewModel.fetchComplains(selectedFilter, START_PAGE, PAGE_SIZE)
            }
        }
    }

    /**
     * super.onCreate must run first, because per the field comment injection happens there and
     * viewModelFactory is read further down.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView((binding as DoctorListBinding).rootLayout)
        updateActionBar(R.string.complain)

        (binding as DoctorListBinding).titleFirst.setOnClickListener(this@ComplainsActivity)
        (binding as DoctorListBinding).titleThird.setOnClickListener(this@ComplainsActivity)
        (binding as DoctorListBinding).titleFourth.setOnClickListener(this@ComplainsActivity)
        (binding as DoctorListBinding).titleSecond.setOnClickListener(this@ComplainsActivity)
        (binding as DoctorListBinding).addButton.setOnClickListener { startActivity(Intent(this, CreateComplainActivity::class.java)) }

        // Needs viewModelFactory to be injected already; the returned view model is owned by this
        // activity.
        complaintsViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[ComplainViewModel::class.java]

        // Registered with this activity as lifecycle owner, so updates reach the observer only
        // while the activity is started and stop when it is destroyed.
        complaintsViewModel.complains.observe(this, InfoStateObserver(this, 20))

        mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        (binding as DoctorListBinding).listView.layoutManager = mLayoutManager
        (binding as DoctorListBinding).listView.adapter = complainAdapter

        // Each tapped item goes into the intent under "complaint". ComplainsDetailsActivity reads
        // that key with getParcelableExtra and asserts it is non-null, so the key must match on
        // both sides.
        complainAdapter.listener = object : ComplainAdapter.OnItemClickListener {
            override fun onItemClick(complaint: ComplaintListItem) {
                val intent = Intent(this@ComplainsActivity, ComplainsDetailsActivity::class.java)
                intent.putExtra("complaint", complaint)
                startActivity(intent)
            }
        }

        // Resets the filter to all (code 0) and loads the first page only after the observer,
        // layout manager, adapter and click listener are in place.
        selectedFilter = DEFAULT_VALUE
        complaintsViewModel.fetchComplains(selectedFilter, START_PAGE, PAGE_SIZE)
    }
}
