package com.we.teamcare.view.selectNetwork

import android.content.Intent
import android.os.Bundle
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import com.we.teamcare.view.search.SearchActivity
import config.AppConfig
import app.binding.ScrollImagesBinding as ActivitySelectNetworkBinding
import viewutils.ViewUtils

class SelectNetworkActivity : BaseActivity<ActivitySelectNetworkBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun createBinding(): ActivitySelectNetworkBinding = ActivitySelectNetworkBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootScroll)
        showActionBar(R.string.medical_network_title)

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
            // All three network icons open the same search screen with no extras.
            startActivity(Intent(this, SearchActivity::class.java))
        }
        binding.ivTe.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }
        binding.ivMedicalInfo.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }

    }

}
