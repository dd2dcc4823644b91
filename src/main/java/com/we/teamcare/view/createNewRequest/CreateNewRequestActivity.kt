/*
 * Lists the request categories in a vertical RecyclerView and opens the second step screen for the
 * one tapped. onCreate sets the content view and title, gets CreateNewRequestViewModel from the
 * injected factory, asks it to load request types, then attaches the layout manager and adapter. A
 * tap reaches the adapter's listener, which starts CreateRequestStep2Activity with the chosen
 * RequestCategory as an extra. The view model's infoState is observed for this activity's
 * lifecycle.
 */
package com.we.teamcare.view.createNewRequest

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import createrequest.CreateNewRequestViewModel
import createrequest.RequestTypeAdapter
import app.binding.RecyclerListBinding as ActivityCreateNewRequestBinding
import javax.inject.Inject
import app.hr.model.RequestCategory
import app.dispatch.InfoStateObserver

class CreateNewRequestActivity : BaseActivity<ActivityCreateNewRequestBinding>(){
    private val adapter  = RequestTypeAdapter()
    lateinit var createNewRequestViewModel: CreateNewRequestViewModel
    /**
     * Must be set by injection before onCreate reaches the ViewModelProvider call, since reading
     * an unset lateinit throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
        @Inject set
    lateinit var mLayoutManager: LinearLayoutManager

    override fun createBinding() = ActivityCreateNewRequestBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        updateActionBar(R.string.create_new_Request)

        createNewRequestViewModel = ViewModelProvider(this, viewModelFactory)[CreateNewRequestViewModel::class.java]

        createNewRequestViewModel.loadRequestTypes()

        mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.rVTypesOfRequests.layoutManager = mLayoutManager
        binding.rVTypesOfRequests.adapter = adapter

        adapter.listener = object : RequestTypeAdapter.RequestTypeClickListener {
            override fun onRequestTypeClick(requestType: RequestCategory) {
                val intent = Intent(this@CreateNewRequestActivity, CreateRequestStep2Activity::class.java)
                // The key must match the one CreateRequestStep2Activity reads, or that screen
                // fails on its non-null assertion.
                intent.putExtra("requestType",requestType)
                startActivity(intent)
            }
        }

        createNewRequestViewModel.infoState.observe(this, InfoStateObserver(this@CreateNewRequestActivity, 25))
    }

    fun showErrorMessage() = showToast()
}
