/*
 * Shows a paged list of questionnaires and opens the details of one when it is tapped. Each start
 * resets paging, builds a fresh adapter and loads page 1, and a scroll listener raises page near
 * the end of the list. loadQuestionnaires appends each page to the rows already held and writes
 * the result into questionnaireState, whose observer drives the progress dialog, the toasts and
 * the adapter. onCreateView must run first, since it sets binding, the view model and the host
 * activity.
 */
package questionnaire.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.GroupListBinding as GroupBinding
import app.data.request.QuestionnaireListRequest as PageRequest3
import app.viewmodel.Result
import com.we.teamcare.R
import com.we.teamcare.data.model.response.questionnairelist.Questionnaire
import com.we.teamcare.data.model.response.questionnairelist.QuestionnaireListResponse
import app.viewmodel.ErrorMapper
import app.viewmodel.State
import app.viewmodel.UiEvent
import com.we.teamcare.view.questionnairedetails.QuestionnaireDetailsActivity
import com.we.teamcare.view.surveyandquestionnaire.SurveysActivity
import javax.inject.Inject
import ui.common.TitledFragment

class QuestionnairesFragment : TitledFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var questionnaireViewModel: QuestionnaireViewModel
    lateinit var binding: GroupBinding
    lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var surveyActivity: SurveysActivity

    /**
     * This is the page sent with the next request; onStart sets it to 1, and the scroll listener
     * raises it before each further load.
     */
    private var page = 0
    /**
     * While this is true, scrolling requests nothing; it turns false once the item count passes
     * lastVisibleMark.
     */
    private var canLoadMore = true
    private var visibleCount = 0
    private var firstVisibleItem = 0
    private var lastVisibleItem = 0
    /**
     * Holds the item count recorded when paging was last re-armed.
     */
    private var lastVisibleMark = 0
    private var visibleThreshold = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.invalidateOptionsMenu()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layoutInflater.inflate(R.layout.fragment_questionnaire, null, false).also {

            binding = GroupBinding.bind(it)
            // The host must be a SurveysActivity or this cast throws; the observer uses its
            // progressHandler and showToast.
            surveyActivity = activity as SurveysActivity

            questionnaireViewModel =
                ViewModelProvider(this, viewModelFactory).get(QuestionnaireViewModel::class.java)


        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        questionnaireViewModel.questionnaireState.observe(viewLifecycleOwner) { state ->
            // The loading dialog while a page loads; a failed page is told in a toast.
            if (state is State.Loading) surveyActivity.progressHandler.show() else surveyActivity.progressHandler.hide()
            if (state is State.Failure) surveyActivity.showToast((state.error as? UiEvent.MessageEvent)?.message ?: getString(R.string.error))
            if (state is State.Success) {
                (binding.secondView.adapter as QuestionnaireAdapter).run {
                    // Success holds the whole accumulated list, so the adapter's list is replaced
                    // rather than appended to.
                    questionnaires = state.data.questionnaires
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        surveyActivity.progressHandler.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Each start pages over from page 1 with all the scroll bookkeeping reset.
        page = 1
        canLoadMore = true
        visibleCount = 0
        firstVisibleItem = 0
        lastVisibleItem = 0
        lastVisibleMark = 0
        visibleThreshold = 2

        mLayoutManager = LinearLayoutManager(binding.root.context)
        with(binding) {
            secondView.layoutManager = mLayoutManager
            // Opens details with the same "questionnaire" extra that OpenDetailsAction uses.
            secondView.adapter = QuestionnaireAdapter { questionnaire: Questionnaire ->

                val intent = Intent(activity, QuestionnaireDetailsActivity::class.java)
                intent.putExtra("questionnaire", questionnaire)
                startActivity(intent)
            }
            // The listener of an earlier start is dropped, so one listener pages the list.
            secondView.clearOnScrollListeners()
            // Requests the next page once the end of the list comes within the threshold
            secondView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // As assigned here, firstVisibleItem holds the child count, lastVisibleItem
                    // the total item count and visibleCount the first visible position.
                    firstVisibleItem = mLayoutManager.childCount
                    lastVisibleItem = mLayoutManager.itemCount
                    visibleCount = mLayoutManager.findFirstVisibleItemPosition()

                    val isScrolling = dy > 0

                    if (isScrolling) {
                        // New rows re-arm paging: once the count passes the mark, canLoadMore
                        // turns false and the count is recorded, so each growth allows one
                        // request.
                        if (canLoadMore && lastVisibleItem > lastVisibleMark) {
                            canLoadMore = false
                            lastVisibleMark = lastVisibleItem
                        }
                        // For example, 10 items, 6 children and the first visible row at 3 give 10
                        // - 6 = 4 <= 3 + 2, so page 2 loads. A page that adds no rows never
                        // re-arms paging.
                        val isLastItemVisible =
                            lastVisibleItem - firstVisibleItem <= visibleCount + visibleThreshold
                        if (!canLoadMore && isLastItemVisible) {
                            page++
                            canLoadMore = true
                            loadQuestionnaires()
                        }
                    }
                }
            })
        }

        (binding.secondView.adapter as QuestionnaireAdapter).run {
            questionnaires = emptyList()
            notifyDataSetChanged()
        }
        // An empty Success makes page 1 start from no rows, since loadQuestionnaires appends to
        // the list held in a Success state.
        questionnaireViewModel.questionnaireState.value = State.Success(QuestionnaireListResponse(listOf(), 0))
        loadQuestionnaires()
    }

    /**
     * Fetches the current page. The rows it appends to are taken when it is called, from the
     * Success state or else from the adapter.
     */
    fun loadQuestionnaires() {
        questionnaireViewModel.run {
            val request = PageRequest3(10, page)
            var currentData: MutableList<Questionnaire> = arrayListOf()
            currentData =
                (questionnaireState.value as? State.Success<QuestionnaireListResponse>)?.data?.questionnaires?.toMutableList()
                    // After a failed page the state holds the failure; the shown rows are the adapter's.
                    ?: (binding.secondView.adapter as QuestionnaireAdapter).questionnaires.toMutableList()
            execute(
                { questionnaireState.postValue(State.Loading()) },
                { result: Result<QuestionnaireListResponse> ->
                    if (result is Result.Error) { questionnaireState.value = State.Failure(result.exception); return@execute }
                    val response = (result as Result.Success).data
                    currentData.addAll(response.questionnaires)
                    // For example, 10 rows held plus a page of 10 give a Success holding 20 rows.
                    questionnaireState.value = State.Success(response.copy(questionnaires = currentData))
                },
                { error: Throwable -> questionnaireState.value = State.Failure(ErrorMapper().toUiEvent(error)) },
                repository.getAttachments(request)
            )
        }
    }
}
