/*
 * Shows the answer shares of one voting as a pie chart. onCreate shows the layout that
 * createBinding built, reads the Voting passed in the intent, and has the view model fetch that
 * voting's statistics into resultLiveData. The observer turns each answer's count into a
 * percentage and draws the chart. Both result text views are hidden once a result is handled,
 * whether drawing succeeds or fails.
 */
package com.we.teamcare.view.votingstats

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.github.mikephil.charting.charts.PieChart
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import app.binding.PieChartBinding
import app.binding.ToolbarBinding
import javax.inject.Inject
import app.viewmodel.Result
import app.model.voting.Voting
import app.viewmodel.ErrorMapper
import app.votingstats.viewmodel.VotingStatsViewModel

class VotingStatsActivity : BaseActivity<PieChartBinding>() {

    companion object {
        const val UNSET_INDEX = 0
    }

    lateinit var votingItem: Voting
    lateinit var votingStatsViewModel: VotingStatsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Each lookup runs only if the one before succeeded, so the first absent view ends the chain:
     * with chart and list found but no toolbar, the exception names R.id.toolbar.
     */
    override fun createBinding(): PieChartBinding {
        val view = layoutInflater.inflate(R.layout.activity_voting_stats, null, false)
        // Tracks the view that is looked up, for the error message when it is missing
        var missingId = R.id.pc_stats_chart
        val chart = ViewBindings.findChildViewById<PieChart>(view, R.id.pc_stats_chart)
        if (chart != null) {
            missingId = R.id.rv_voting_stats
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_voting_stats)
            if (recyclerView != null) {
                missingId = R.id.toolbar
                val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
                if (toolbarView != null) {
                    // The cast is unchecked, so a view of another type here throws
                    // ClassCastException instead of the missing-view error.
                    val toolbar = toolbarView as Toolbar
                    val toolbarBinding = ToolbarBinding(toolbar, toolbar, 0)
                    missingId = R.id.tv_result
                    val tvResult = ViewBindings.findChildViewById<TextView>(view, R.id.tv_result)
                    if (tvResult != null) {
                        missingId = R.id.tv_results
                        val tvResults = ViewBindings.findChildViewById<TextView>(view, R.id.tv_results)
                        if (tvResults != null) {
                            return PieChartBinding(view as ConstraintLayout, chart, recyclerView, toolbarBinding, tvResult, tvResults)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView((binding as PieChartBinding).rootLayout)

        // The caller must put a Voting under the "voting" extra, or the !! throws and the screen
        // fails to open.
        votingItem = intent.getParcelableExtra("voting")!!
        updateActionBar(votingItem.title)

        votingStatsViewModel = ViewModelProvider(this, viewModelFactory).get(VotingStatsViewModel::class.java)

        // Loads the statistics of the selected voting into the view model's live data
        with(votingStatsViewModel) {
            // In order: a start callback posting Loading, a success callback posting the response
            // unchanged as the result, an error callback mapping the throwable to a UI event, and
            // the request for this voting's id.
            execute(
                { resultLiveData.postValue(Result.Loading) },
                { response -> resultLiveData.postValue(response) },
                { throwable -> resultLiveData.postValue(Result.Error(ErrorMapper().toUiEvent(throwable))) },
                repository.getNutrition(votingItem.id)
            )
        }

        votingStatsViewModel.resultLiveData.observe(this, { result ->
            checkResult(result) {
                val votingResponse = result.getData()

                try {
                    votingResponse.let { response ->

                        val percentList = LinkedHashMap<String, Double>()

                        // The division is in floating point, so 3 of 12 responses gives 25.0, and
                        // a zero total gives NaN or Infinity rather than throwing. Titles are
                        // trimmed, and a repeated title overwrites the earlier share but keeps its
                        // first position in the map.
                        response.answers.forEach { answer ->
                            percentList.put(answer.answerTitle.trim(), (answer.responseCount * 100.0) / response.totalResponseCount)
                        }
                        // With no votes cast every share is 0, not 0 / 0.
                        if (response.totalResponseCount == 0) percentList.keys.forEach { percentList[it] = 0.0 }
                        // The chart receives (title, percent) pairs in answer order and a label
                        // formatted with the voting title.
                        setupPieChart((binding as PieChartBinding).pcStatsChart, percentList.toList(), getString(R.string.voting_stats_label, votingItem.title))
                        (binding as PieChartBinding).tvResults.visibility = View.GONE
                        (binding as PieChartBinding).tvResult.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    (binding as PieChartBinding).tvResults.visibility = View.GONE
                    (binding as PieChartBinding).tvResult.visibility = View.GONE
                    // Any exception while drawing leaves both result texts hidden and shows a
                    // toast, and the screen stays open.
                    showToast()
                }

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        contentHelper.dismiss()
    }
}
