/*
 * Shows one survey question as a page. It reads its index from the arguments, takes the question
 * from the host SurveyDetailsActivity's surveys list, labels the buttons by whether the page is
 * first or last, and adds one radio button per answer. The host must be a SurveyDetailsActivity
 * whose surveys list is filled before the view is created, or the cast or the index lookup fails.
 */
package survey

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import app.binding.RadioButtonsBinding
import app.questionnaire.RadioAnswerListener
import com.we.teamcare.R
import com.we.teamcare.view.surveydetails.SurveyDetailsActivity
import surveydata.Question
import ui.common.TitledFragment

class SurveyQuestionFragment : TitledFragment() {

    lateinit var detailsActivity:SurveyDetailsActivity
    lateinit var question:Question
    var position = -1

    lateinit var binding:RadioButtonsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        detailsActivity = activity as SurveyDetailsActivity
        binding = RadioButtonsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        detailsActivity = activity as SurveyDetailsActivity
        // The "position" key is written by QuestionPagerAdapter, and !! throws if the fragment was
        // created without arguments.
        position = arguments?.getInt("position")!!
        question = detailsActivity.surveys[position]
        binding.titleText.setText(question.questionText)

        // With a single question both checks match, and the later one wins, so the button reads
        // send and the second button stays hidden.
        if(position == 0) {
            binding.button.setText(getString(R.string.next))
            binding.secondButton.visibility = View.INVISIBLE
        }

        if(position+1 == detailsActivity.surveys.size)
        {
            binding.button.setText(getString(R.string.send))
        }

        // The title is the total followed by the current number, so five questions at position 2
        // gives "5/3".
        setToolbarTitle("${detailsActivity.surveys.size}/${position+1}",true)
        binding.radioGroup.orientation = LinearLayout.VERTICAL

        for (i in 0 until question.answers.size) {
            var radioButton = RadioButton(activity)
            radioButton.setText(question.answers[i].answerText)
            radioButton.setTextSize(14f)
            // Each button's view id is the answer's id, so the checked id the RadioGroup reports
            // is the chosen answer's id.
            radioButton.setId(question.answers[i].id)
            radioButton.gravity = Gravity.TOP
            binding.radioGroup.addView(radioButton)
            // Spacer between answers
            val view = View(activity)
            // The spacer is 15 pixels tall and sits inside the RadioGroup between buttons.
            view.layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, 15)
            binding.radioGroup.addView(view)
        }

        binding.radioGroup.setOnCheckedChangeListener(RadioAnswerListener(this, 1))
        binding.button.setOnClickListener(QuestionClickListener(this, 0))
        binding.secondButton.setOnClickListener(QuestionClickListener(this, 1))
    }

    @JvmField var answerIds:MutableList<Int> = mutableListOf()

}
