/*
 * Feeds a ViewPager2 one SurveyQuestionFragment per question. Each fragment gets only its page
 * index, so it must look up its question in the host activity's list.
 */
package survey

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import surveydata.Question

class QuestionPagerAdapter(activity: AppCompatActivity,questionsList:List<Question>): FragmentStateAdapter(activity) {

    var questions = questionsList
    /**
     * Reads questions on each call, so the page count follows whatever list was last assigned.
     */
    override fun getItemCount(): Int = questions.size

    override fun createFragment(position: Int): Fragment {
        val fragment = SurveyQuestionFragment()
        fragment.arguments = Bundle().apply {
            // Our object is just an integer :-P
            putInt("position",position)
        }
        return fragment
    }

}
