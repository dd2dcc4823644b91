/*
 * Shows one survey in a pager whose pages cannot be swiped by the user. The survey id read from
 * the launching intent drives a getSurveyDetails request on the view model, and the view model's
 * surveys data is then observed through ActivityCallback. The view model is disposed when the
 * activity is destroyed.
 */
package com.we.teamcare.view.surveydetails

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.binding.PagerProgressBinding
import callback.ActivityCallback
import com.we.teamcare.view.common.BaseActivity
import app.data.request.SurveyQuestionAnswer as SurveyItem
import javax.inject.Inject
import surveydata.Question
import survey.SurveyViewModel

class SurveyDetailsActivity : BaseActivity<PagerProgressBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var surveyDetailsViewModel: SurveyViewModel

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set from the intent in onCreate, and 0 until then.
     */
    var surveyId = 0
    var surveys: List<Question> = arrayListOf()
    var surveyItems: List<SurveyItem> = arrayListOf()

    override fun createBinding(): PagerProgressBinding {
        return PagerProgressBinding.inflate(layoutInflater)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView((binding as PagerProgressBinding).rootLayout)
        updateActionBar(" ")


        surveyDetailsViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(SurveyViewModel::class.java)

        // The launching intent must carry extras or the !! throws; a missing surveyId key yields
        // 0.
        surveyId = intent.extras!!.getInt("surveyId")

        surveyDetailsViewModel.getSurveyDetails(surveyId)

        surveyDetailsViewModel.surveys.observe(this, ActivityCallback(this, 10))
        (binding as PagerProgressBinding).viewPager.isUserInputEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base class teardown on every destroy.
        surveyDetailsViewModel.dispose()
    }
}
