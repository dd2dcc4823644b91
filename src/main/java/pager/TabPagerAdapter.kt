package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import questionnaire.ui.QuestionnairesFragment
import surveys.SurveysFragment

/**
 * The tabs of the surveys screen: page 0 the surveys, page 1 the questionnaires.
 */
class TabPagerAdapter(activity: FragmentActivity, private val pageCount: Int) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = pageCount

    override fun createFragment(position: Int): Fragment =
        if (position == 0) SurveysFragment() else QuestionnairesFragment()
}
