/*
 * Walks the user through a questionnaire, one question per pager page, and sends the chosen
 * answers to the view model. onCreate reads the Questionnaire from the intent and asks the view
 * model for its questions. When they load, it builds the pager adapter and shows page 0. Swiping
 * is off, so pages change only through showPage, which nextPage and previousPage call. Answers are
 * kept one per question id and go out in a single AddQuestionnaireAnswerRequest, either after the
 * last question or, for an editable questionnaire, from the extra feedback page. The screen closes
 * only when the submit succeeds with actionDone true.
 */
package com.we.teamcare.view.questionnairedetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import model.QuestionAnswer as Answer
import app.data.request.AddQuestionnaireAnswerRequest
import app.questionnaire.QuestionnairePagerAdapter
import app.viewmodel.Result
import app.viewmodel.UiEvent
import com.we.teamcare.R
import javax.inject.Inject
import com.we.teamcare.view.common.BaseActivity
import app.binding.ViewPagerBinding as ActivityQuestionnaireDetailsBinding
import app.questionnaire.model.Question
import app.questionnaire.QuestionnaireViewModel
import com.we.teamcare.data.model.response.questionnairelist.Questionnaire

class QuestionnaireDetailsActivity : BaseActivity<ActivityQuestionnaireDetailsBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var questionnaireDetailsViewModel: QuestionnaireViewModel
    /**
     * Read once from the intent in onCreate; its id goes into the submit request.
     */
    private lateinit var questionnaire: Questionnaire
    /**
     * Holds the questionnaire id set in onCreate, which is what getQuestions receives.
     */
    private var currentQuestionIndex: Int = 0
    /**
     * When true, one feedback page follows the last question and is counted in the progress bar's
     * max.
     */
    var isEditable: Boolean = false
    var questions: List<Question> = ArrayList()
    /**
     * Holds at most one entry per question id; nextPage replaces an earlier entry for the same
     * question.
     */
    private var answers: List<Answer> = ArrayList()


    override fun createBinding(): ActivityQuestionnaireDetailsBinding =
        ActivityQuestionnaireDetailsBinding.inflate(layoutInflater)


    /**
     * isForward is passed as the pager's smooth-scroll flag, and every caller here passes false.
     */
    fun showPage(currentQuestionIndex: Int, isForward: Boolean) {
        binding.pager.setCurrentItem(currentQuestionIndex, isForward)
        binding.progressBar.progress = currentQuestionIndex + 1
        // The label reads total-over-position; the total is the progress bar's, which counts the
        // feedback page of an editable questionnaire: three questions at index 0 give "4/1".
        setPageTitle("${binding.progressBar.max}/${currentQuestionIndex + 1}")
    }

    // The page title, as "total/position".
    private fun setPageTitle(title: String) = updateActionBar(title)

    // Keeps the answer chosen on the current question page (one per question), then shows the
    // next page; the last page sends the answers when there is no feedback page after it.
    fun nextPage(answerIds: List<Int>) {
        if (answerIds.isEmpty()) {
            showToast(getString(R.string.answer_all_questions))
            return
        }
        val position = binding.pager.currentItem
        val questionId = questions[position].questionId
        // Example: answering question 7 twice leaves a single Answer for 7, now at the end of the
        // list.
        answers = answers.filter { it.questionId != questionId } + Answer(answerIds.toList(), "", questionId)
        // With three questions at position 2, a plain questionnaire submits here with empty
        // feedback, while an editable one moves to page 3, the feedback page, whose title reads
        // "4/4".
        if (position + 1 < questions.size || isEditable) {
            showPage(position + 1, false)
        } else {
            submitAnswers("")
        }
    }

    fun previousPage(answerIds: List<Int>) {
        // Moves one page back; a page's selection is stored only on the way forward through
        // nextPage.
        showPage(binding.pager.currentItem - 1, false)
    }

    // From the feedback page: sends the answers with the feedback text.
    fun nextPage(feedback: String) {
        submitAnswers(feedback)
    }

    // From the feedback page back to the last question.
    fun previousPage() {
        showPage(questions.size - 1, false)
    }

    private fun submitAnswers(feedback: String) {
        // Dropping earlier observers first keeps repeated submits from stacking observers that
        // would each toast and call finish.
        questionnaireDetailsViewModel.submitState.removeObservers(this)
        questionnaireDetailsViewModel.submitState.observe(this, Observer { result ->
            when (result) {
                is Result.Loading -> contentHelper.show()
                is Result.Success -> {
                    contentHelper.dismiss()
                    // A blank server message falls back to a local string chosen by actionDone.
                    showToast(result.data.arabicMessage.ifBlank {
                        getString(if (result.data.actionDone) R.string.survey_sent else R.string.error)
                    })
                    // When actionDone is false the screen stays open, so the user can submit
                    // again.
                    if (result.data.actionDone) finish()
                }
                is Result.Error -> {
                    contentHelper.dismiss()
                    showToast((result.exception as? UiEvent.MessageEvent)?.message ?: getString(R.string.error))
                }
            }
        })
        // Answers sent from the last question path carry an empty feedback string.
        questionnaireDetailsViewModel.submitAnswers(AddQuestionnaireAnswerRequest(feedback, questionnaire.id, answers))
    }

    /**
     * Moves the pager and updates the progress and title with the same steps as showPage.
     */
    fun updatePage(currentQuestionIndex: Int, isForward: Boolean) {
        binding.pager.setCurrentItem(currentQuestionIndex, isForward)
        binding.progressBar.progress = currentQuestionIndex + 1
        setPageTitle("${binding.progressBar.max}/${currentQuestionIndex + 1}")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        setPageTitle(" ")
        questionnaireDetailsViewModel =
            ViewModelProvider(this, viewModelFactory)
                .get(QuestionnaireViewModel::class.java)

        // The intent must carry a Questionnaire parcelable under "questionnaire"; otherwise the !!
        // throws and onCreate fails.
        this.questionnaire =
            (intent.getParcelableExtra<Parcelable>("questionnaire") as? Questionnaire)!!
        currentQuestionIndex = questionnaire.id
        isEditable = questionnaire.isEditable
        questionnaireDetailsViewModel.getQuestions(currentQuestionIndex)

        questionnaireDetailsViewModel.questionsResult.observe(this, Observer {
            // A loaded questionnaire replaces the list and shows its first page.
            if (it is Result.Loading) contentHelper.show() else contentHelper.dismiss()
            if (it is Result.Error) showToast((it.exception as? UiEvent.MessageEvent)?.message ?: getString(R.string.error))
            if (it !is Result.Success) return@Observer
            questions = it.data.questions
            binding.pager.adapter = QuestionnairePagerAdapter(this, questions, isEditable)
            // Set before showPage(0) so that the first title already uses the right total.
            binding.progressBar.max = if (isEditable) questions.size + 1 else questions.size
            showPage(0, false)
        })
        // With swiping off, the user can only move forward through nextPage, which first checks
        // that an answer was given.
        binding.pager.isUserInputEnabled = false
    }
    override fun onDestroy() {
        super.onDestroy()
        // Disposes the view model's work once the activity is destroyed.
        questionnaireDetailsViewModel.dispose()
    }
}
