/*
 * Lists surveys in a RecyclerView and fetches ten per page. onCreateView sets up the binding, the
 * host activity and the view model, and onViewCreated observes the view model's surveys. Each
 * onResume resets paging, installs a new adapter and scroll listener, empties the held list and
 * loads page 1. Scrolling down near the end advances the page and loads again, and tapping a row
 * opens SurveyDetailsActivity.
 */
package surveys

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.GroupListBinding as GroupBinding
import app.data.request.SurveyListRequest
import app.viewmodel.State
import callbacks.LoadCallback
import com.we.teamcare.data.model.response.surveylist.Survey
import com.we.teamcare.data.model.response.surveylist.SurveyListResponse
import com.we.teamcare.view.surveyandquestionnaire.SurveysActivity
import com.we.teamcare.view.surveydetails.SurveyDetailsActivity
import observers.SurveysObserver
import ui.common.TitledFragment
import javax.inject.Inject
import kotlin.jvm.internal.Ref.ObjectRef as l_2

class SurveysFragment : TitledFragment() {

    /**
     * Loading starts once at most this many rows lie beyond the visible ones.
     */
    private var visibleThreshold = 2
    private var page = 0
    /**
     * Stays true while a page is pending; the scroll listener clears it once the item count grows
     * past previousTotalItemCount.
     */
    private var loading = true

    private var firstVisiblePosition = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var previousTotalItemCount = 0

    private lateinit var mLayoutManager: LinearLayoutManager


    private lateinit var surveyActivity: SurveysActivity
    lateinit var binding: GroupBinding
    lateinit var surveyViewModel: SurveysViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Force the activity to call onCreateOptionsMenu
        activity?.invalidateOptionsMenu()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws ClassCastException when the fragment sits in any other activity; onDestroy uses
        // this reference.
        surveyActivity = activity as SurveysActivity

        binding = GroupBinding.inflate(
            layoutInflater,
            null,
            false
        )

        // The view model is scoped to this fragment, and viewModelFactory must already be injected
        // when this runs.
        surveyViewModel = ViewModelProvider(this, viewModelFactory).get(SurveysViewModel::class.java)


        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the subscriptions held in the host activity's shared container.
        surveyActivity.disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        /**
         * onScrollListener
         */
        page = 1 // Start page
        // Each resume restarts paging from page 1 with fresh counters, because the list is emptied
        // below and rebuilt from the first page.
        loading = true // For Pagination
        visibleItemCount = 0 // how many item ViEW

        firstVisiblePosition = 0 // current position in item
        totalItemCount = 0 // total of Item
        previousTotalItemCount = 0 // previous Total IItem for Pagination
        visibleThreshold = 2

        /**
         * LoadMore Data
         */
        mLayoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.layoutManager = mLayoutManager
        val surveysAdapter  = SurveyAdapter()
        {
                survey -> openSurveyDetails(survey)
        }
        binding.recyclerView.adapter = surveysAdapter

        // The listener of an earlier resume goes before a new one is added, so listeners don't
        // accumulate on the same view.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                visibleItemCount = mLayoutManager.childCount
                totalItemCount = mLayoutManager.itemCount
                firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition()
                if (dy > 0) {
                    if (loading) {
                        // A grown item count means the pending page has arrived, so loading is
                        // released and the new count is remembered.
                        if (totalItemCount > previousTotalItemCount) {
                            loading = false
                            previousTotalItemCount = totalItemCount
                        }
                    }
                    // Example: after page 1 brings 10 rows, with 5 visible starting at position 3,
                    // 10 - 5 = 5 ≤ 3 + 2, so page becomes 2 and the next request goes out.
                    if (!loading && totalItemCount - visibleItemCount <= firstVisiblePosition + visibleThreshold) {
                        page++
                        loading = true
                        loadSurveys()
                    }
                }
            }
        })

        /**
         * == == ===
         * Load  Data
         */
        var adapter = binding.recyclerView.adapter as SurveyAdapter
        adapter.surveyList = listOf()
        adapter.notifyDataSetChanged()

        // loadSurveys seeds its list from this value, so an empty success here makes page 1 start
        // without the rows from before the resume.
        surveyViewModel.surveys.value = State.Success(SurveyListResponse(listOf(),0))

        loadSurveys()
    }

    /**
     * == == ===
     * Observe the results
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again for the new view.
        surveyViewModel.surveys.observe(
            viewLifecycleOwner,
            SurveysObserver(this, 9)
        )
    }

    fun loadSurveys() {

        // pageNumber follows page, which the scroll listener advances.
        val request =  SurveyListRequest(limit = 10, pageNumber = page)
        var surveys: l_2<List<Survey>> =  l_2()
        surveys.element = java.util.ArrayList()

        // The held surveys are used only in the Success state; any other state leaves the empty
        // list in place.
        if (surveyViewModel.surveys.value is State.Success) {
            surveys.element = (surveyViewModel.surveys.value as State.Success<SurveyListResponse>).data.surveys.toMutableList()
        }

        surveyViewModel.execute(
            SurveysCallback(surveyViewModel, 0),
            LoadCallback(surveys, surveyViewModel, 9),
            SurveysCallback(surveyViewModel, 1),
            surveyViewModel.repository.getPaymentInfo(request))
    }

    fun openSurveyDetails(survey: Survey) {
        val openSurveyDetailsActivity = Intent(activity, SurveyDetailsActivity::class.java)

        openSurveyDetailsActivity.putExtra(
            "surveyId",
            survey.id
        )

        startActivity (openSurveyDetailsActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
