package com.we.teamcare.view.hospitals

import android.os.Bundle
import app.binding.ContainerBinding
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity

/**
 * Registered in the app's component (injector only, no view model) but started by no screen and
 * given no layout or data of its own: a titled, empty container.
 */
class HospitalsActivity : BaseActivity<ContainerBinding>() {

    override fun createBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        updateActionBar(R.string.medical_network_title)
    }
}
