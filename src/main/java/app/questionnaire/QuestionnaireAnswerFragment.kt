/*
 * Shows one questionnaire question as a radio list and reports the chosen answer to the hosting
 * QuestionnaireDetailsActivity. The page index arrives in the position argument, set by
 * QuestionnairePagerAdapter, and selects the question from the activity's questions list.
 * Selecting a radio button replaces answerIds with the checked answer's id. The two buttons pass
 * that list to the activity's nextPage or previousPage.
 */
package app.questionnaire

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.we.teamcare.R
import com.we.teamcare.view.questionnairedetails.QuestionnaireDetailsActivity
import ui.common.TitledFragment
import app.binding.RadioButtonsBinding
import app.questionnaire.model.Question

class QuestionnaireAnswerFragment : TitledFragment() {
    lateinit var question: Question
    lateinit var binding: RadioButtonsBinding
    lateinit var detailsActivity: QuestionnaireDetailsActivity
    @JvmField val answerIds = mutableListOf<Int>()
    @JvmField var position = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        detailsActivity = activity as QuestionnaireDetailsActivity

        binding = RadioButtonsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        detailsActivity = activity as QuestionnaireDetailsActivity
        position = arguments?.getInt("position")!!
        question = detailsActivity.questions[position]

        binding.titleText.text = question.questionTitle

        if(position == DEFAULT_INDEX) {
            binding.button.text = getString(R.string.next)
            binding.secondButton.visibility = View.INVISIBLE
        }

        // The feedback page counts as an extra page when the activity is editable. With 3
        // questions and editable on, length is 4, so no question page meets position + 1 == length
        // and none gets the send label; with editable off, the question at index 2 gets send.
        var length = detailsActivity.questions.size
        if(detailsActivity.isEditable) {
            length++
        }
        if(position + 1 == length) {
            binding.button.text = getString(R.string.send)
        }
        // The title puts the total before the current page, e.g. 4/1 on the first of four pages.
        setToolbarTitle("$length/${position + 1}", true)

        binding.radioGroup.orientation = RadioGroup.VERTICAL
        for (i in 0 until question.answers.size) {
            val radioButton = RadioButton(activity).apply {
                text = question.answers[i].answerTitle
                textSize = 14F
                // Each button's view id is its answer id, so the checkedId passed to the listener
                // below can be compared directly with the answers' ids.
                id = question.answers[i].answerId
                gravity = Gravity.TOP
            }
            binding.radioGroup.addView(radioButton)
            val divider = View(activity).apply {
                layoutParams = (RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, 15))
            }
            binding.radioGroup.addView(divider)
        }
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            answerIds.clear()
            question.answers.forEach {
                if (it.answerId == checkedId)
                    answerIds.add(it.answerId)
            }
        }

        binding.button.setOnClickListener {
            detailsActivity.nextPage(answerIds)
        }
        binding.secondButton.setOnClickListener {
            detailsActivity.previousPage(answerIds)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
