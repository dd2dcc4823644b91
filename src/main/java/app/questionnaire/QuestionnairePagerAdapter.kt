/*
 * Feeds a ViewPager2 with one QuestionnaireAnswerFragment per question. When hasFeedbackPage is
 * set, it adds a trailing QuestionnaireFragment at index questionsList.size. Each fragment
 * receives its page index as the position argument, which QuestionnaireAnswerFragment uses to pick
 * its question.
 */
package app.questionnaire

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.questionnaire.model.Question

class QuestionnairePagerAdapter(
    activity: AppCompatActivity, private val questionsList: List<Question>, private val hasFeedbackPage: Boolean
) : FragmentStateAdapter(activity) {

    private lateinit var fragment: Fragment

    override fun getItemCount(): Int {
        // With 5 questions and a feedback page, the count is 6.
        return if(hasFeedbackPage) questionsList.size + 1 else questionsList.size
    }

    override fun createFragment(position: Int): Fragment {
        fragment = if(hasFeedbackPage) {
            if(position == questionsList.size) {
                QuestionnaireFragment()
            } else QuestionnaireAnswerFragment()
        } else QuestionnaireAnswerFragment()
        Bundle().apply {
            putInt("position", position)
        }.let {
            fragment.arguments = it
        }
        return fragment
    }
}
