/*
 * Shows the surveys screen as a two-page tab pager. The tab layout and view pager come from the
 * inflated binding, the pager gets a TabPagerAdapter for two pages, and TabLayoutMediator ties the
 * tabs to those pages. The disposables and the loading dialog are exposed for the tab pages to
 * use.
 */
package com.we.teamcare.view.surveyandquestionnaire

import android.app.Dialog
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.binding.TabPagerBinding
import callback.ActivityCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import io.reactivex.disposables.CompositeDisposable
import pager.TabPagerAdapter

class SurveysActivity : BaseActivity<TabPagerBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Cleared by the surveys tab when it goes.
    val disposables = CompositeDisposable()

    // The loading dialog, hidden by the questionnaires tab when it stops.
    val progressHandler: Dialog
        get() = contentHelper.dialog

    override fun createBinding(): TabPagerBinding {
        return TabPagerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView((binding as TabPagerBinding).rootLayout)

        updateActionBar(R.string.menu_item_surveys)

        (binding as TabPagerBinding).viewPager.adapter =
            TabPagerAdapter(this, 2)

        // attach needs the adapter set just above, because TabLayoutMediator fails when the pager
        // has no adapter.
        TabLayoutMediator(
            (binding as TabPagerBinding).tabLayout,
            (binding as TabPagerBinding).viewPager,
            ActivityCallback(this, 7)
        ).attach()
    }
}
