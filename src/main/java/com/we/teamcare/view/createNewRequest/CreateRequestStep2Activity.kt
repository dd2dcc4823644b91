/*
 * Second step of creating a request: it reads the RequestCategory passed by
 * CreateNewRequestActivity, shows its arabicName as the title, and wires the send button to a
 * ContinueClickListener carrying the category id. The view model is created from the injected
 * factory and its infoState observed.
 */
package com.we.teamcare.view.createNewRequest

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import benefits.ContinueClickListener
import com.we.teamcare.view.common.BaseActivity
import createrequest.CreateRequestStep2ViewModel
import app.binding.ActivityCreateRequestStep2Binding
import holder.ValueHolder
import javax.inject.Inject
import app.hr.model.RequestCategory
import app.dispatch.InfoStateObserver

class CreateRequestStep2Activity: BaseActivity<ActivityCreateRequestStep2Binding>(){

    lateinit var createRequestStep2ViewModel: CreateRequestStep2ViewModel
    lateinit var viewModelFactory: ViewModelProvider.Factory
        @Inject set
    lateinit var requestType: RequestCategory

    companion object {
        const val INITIAL_STATE = 0
    }

    fun showErrorMessage() = showToast()

    override fun createBinding() = ActivityCreateRequestStep2Binding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

       // Throws if the activity is started without a "requestType" extra, since the value is
       // asserted non-null.
       requestType =  intent.getParcelableExtra<RequestCategory>("requestType")!!

        updateActionBar(requestType.arabicName)

        // The listener gets the id inside a ValueHolder rather than as a plain value.
        val requestTypeId = ValueHolder()
        requestTypeId.value = requestType.id

        binding.btnSendingRequest.setOnClickListener(ContinueClickListener(this, requestTypeId))

        createRequestStep2ViewModel = ViewModelProvider(this, viewModelFactory)[CreateRequestStep2ViewModel::class.java]

        createRequestStep2ViewModel.infoState.observe(this, InfoStateObserver(this@CreateRequestStep2Activity, 26))

    }
}
