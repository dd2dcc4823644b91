package com.we.teamcare.view.questionnairedetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import answermodel.Answer
import com.we.teamcare.view.common.BaseActivity
import app.binding.ViewPagerBinding as ActivityQuestionnaireDetailsBinding
import app.questionnaire.model.Question
import app.questionnaire.QuestionnaireViewModel
import questionnairemodel.Questionnaire

class QuestionnaireDetailsActivity : BaseActivity<ActivityQuestionnaireDetailsBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var questionnaireDetailsViewModel: QuestionnaireViewModel
    private lateinit var questionnaire: Questionnaire
    private var currentQuestionIndex: Int = 0
    private var isEditable: Boolean = false
    private var questions: List<Question> = ArrayList()
    private var answers: List<Answer> = ArrayList()


    override fun createBinding(): ActivityQuestionnaireDetailsBinding =
        ActivityQuestionnaireDetailsBinding.inflate(layoutInflater)


    fun showPage(currentQuestionIndex: Int, isForward: Boolean) {
        binding.pager.setCurrentItem(currentQuestionIndex, isForward)
        // Progress is one-based, so index 0 shows a progress of 1.
        binding.progressBar.progress = currentQuestionIndex + 1
        // The label reads total-over-position with one added to the question count, so three
        // questions at index 0 give "4/1".
        hideActionBarProgress(questions.size.plus(1).toString() + "/" + currentQuestionIndex.plus(1).toString())
    }

    fun updatePage(currentQuestionIndex: Int, isForward: Boolean) {
        binding.pager.setCurrentItem(currentQuestionIndex, isForward)
        binding.progressBar.progress = currentQuestionIndex + 1
        hideActionBarProgress(questions.size.plus(1).toString() + "/" + currentQuestionIndex.plus(1).toString())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        hideActionBarProgress(" ")
        questionnaireDetailsViewModel =
            ViewModelProvider(this, viewModelFactory)
                .get(QuestionnaireViewModel::class.java)

        this.questionnaire =
            (intent.getParcelableExtra<Parcelable>("questionnaire") as? Questionnaire)!!
        // The questionnaire's id, not a page position, is what gets passed to getQuestions; the
        // pager itself starts at page 0 once results arrive.
        currentQuestionIndex = questionnaire.id
        isEditable = questionnaire.isEditable
        questionnaireDetailsViewModel.getQuestions(currentQuestionIndex)

        questionnaireDetailsViewModel.questionsResult.observe(this, Observer {
            // Every emission replaces the list and jumps back to the first page; a result with
            // null data throws.
            questions = it.data!!
            showPage(0, false)
        })
        // Paging is driven only through showPage/updatePage, never by swiping.
        binding.pager.isUserInputEnabled = false
    }
    override fun onDestroy() {
        super.onDestroy()
        // The view model is disposed with the activity, so it should not be used after onDestroy.
        questionnaireDetailsViewModel.dispose()
    }
}
