/*
 * Shows the medical network choices as images. Two network images, visible only in the Full
 * variant, each set SearchDefaults.searchMode before opening MedicalMainActivity. A medical-info
 * image opens InfoActivity.
 */
package com.we.teamcare.view.selectNetwork

import android.content.Intent
import android.os.Bundle
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import app.directory.SearchDefaults
import com.we.teamcare.view.info.InfoActivity
import com.we.teamcare.view.medicalMain.MedicalMainActivity
import config.AppConfig
import app.binding.ScrollImagesBinding as ActivitySelectNetworkBinding
import util.ViewUtils

class SelectNetworkActivity : BaseActivity<ActivitySelectNetworkBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun createBinding(): ActivitySelectNetworkBinding = ActivitySelectNetworkBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootScroll)
        updateActionBar(R.string.medical_network_title)

        // The extra network icons are only shown for the full app variant
        ViewUtils.setVisible(binding.ivTe, when (AppConfig.variant) {
            is AppConfig.Variant.Full -> true
            is AppConfig.Variant.Basic -> false
        })
        ViewUtils.setVisible(binding.ivGlobemed, when (AppConfig.variant) {
            is AppConfig.Variant.Full -> true
            is AppConfig.Variant.Basic -> false
        })

        binding.ivGlobemed.setOnClickListener {
            // Each network opens the medical hub for that network; medical info opens its list.
            SearchDefaults.searchMode = 3
            startActivity(Intent(this, MedicalMainActivity::class.java))
        }
        binding.ivTe.setOnClickListener {
            SearchDefaults.searchMode = 1
            startActivity(Intent(this, MedicalMainActivity::class.java))
        }
        binding.ivMedicalInfo.setOnClickListener {
            // Opens InfoActivity without changing the search mode.
            startActivity(Intent(this, InfoActivity::class.java))
        }

    }

}
