/*
 * Shows complaint categories in a vertical RecyclerView and opens the second step for whichever
 * one is tapped. onCreate inflates the layout by hand into a RecyclerLayoutBinding, gets the view
 * model from the injected factory and calls its execute with three CategoryCallback objects and
 * the value of repository.getAppointments(). A click on a category starts
 * CreateComplainStep2Activity with that item stored under the "category" extra, and
 * complaintResult is observed with an InfoStateObserver.
 */
package com.we.teamcare.view.complains.createcomplain

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.RecyclerLayoutBinding
import com.we.teamcare.R
import com.we.teamcare.view.complains.creatcomplainstep2.CreateComplainStep2Activity
import complaintcategories.CategoryCallback
import app.complaint.ComplainCategoryAdapter
import app.complaint.CreateComplainViewModel
import app.model.complain.ComplaintsCategoriesListItem
import app.dispatch.InfoStateObserver
import androidx.viewbinding.ViewBindings as ViewFinder
import javax.inject.Inject

/**
 * Create Complain
 */
class CreateComplainActivity : com.we.teamcare.view.common.BaseActivity<RecyclerLayoutBinding>() {
    @Inject
    lateinit var viewModelFactory: androidx.lifecycle.ViewModelProvider.Factory
    lateinit var viewModel: CreateComplainViewModel
    lateinit var mLayoutManager: androidx.recyclerview.widget.LinearLayoutManager
    /**
     * Created together with the activity, so it already exists when onCreate attaches it to the
     * list and sets its click listener.
     */
    val complainCategoryAdapter = ComplainCategoryAdapter()

    override fun createBinding(): RecyclerLayoutBinding {
        val view = layoutInflater.inflate(R.layout.activity_create_complain, null, false)

        // Fails the same way generated bindings do when a required view is absent
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        val categoriesList = ViewFinder.findChildViewById(view, R.id.rv_complains_categories) as RecyclerView?
            ?: missingView(R.id.rv_complains_categories)
        val complainTypeLabel = ViewFinder.findChildViewById(view, R.id.tv_complain_type) as TextView?
            ?: missingView(R.id.tv_complain_type)

        // The arguments are positional: the root must be a ConstraintLayout or the cast throws,
        // and the list and label follow the RecyclerLayoutBinding constructor order.
        return RecyclerLayoutBinding(view as ConstraintLayout, categoriesList, complainTypeLabel)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    fun showErrorMessage() = showToast()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        updateActionBar(R.string.create_complain)
        val viewModelProvider = androidx.lifecycle.ViewModelProvider(this, viewModelFactory)
        viewModel = viewModelProvider.get(CreateComplainViewModel::class.java)

        // All three callbacks receive the same view model and differ only in their integer
        // argument.
        viewModel.execute(
            CategoryCallback(viewModel, 0),
            CategoryCallback(viewModel, 1),
            CategoryCallback(viewModel, 2),
            viewModel.repository.getAppointments()
        )

        // Vertical and not reversed, so categories appear top to bottom in adapter order.
        mLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            this,
            androidx.recyclerview.widget.LinearLayoutManager.VERTICAL,
            false
        )
        binding.listView.layoutManager = mLayoutManager
        binding.listView.adapter = complainCategoryAdapter

        complainCategoryAdapter.listener = object : ComplainCategoryAdapter.OnCategoryClickListener {
            override fun onCategoryClick(complaintCategory: ComplaintsCategoriesListItem) {
                val intent = Intent(
                    this@CreateComplainActivity,
                    CreateComplainStep2Activity::class.java
                ).apply {
                    // The key must match the one CreateComplainStep2Activity reads; that screen
                    // throws if the extra is missing or is not a ComplaintsCategoriesListItem.
                    putExtra("category", complaintCategory)
                }
                startActivity(intent)
            }
        }


        viewModel.complaintResult.observe(
            this,
            InfoStateObserver(this, 24)
        )
    }
}
