/*
 * Gives the home banner pager one HomeFragment per banner; only the page on screen is resumed, and
 * the others stay started.
 */
package com.we.teamcare.view.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import app.home.HomeFragment
import app.model.Banner

/**
 * Pages of the home screen's banner pager, one HomeFragment per banner.
 */
class BannersPagerAdapter(activity: FragmentActivity, private val banners: List<Banner>) :
    FragmentStatePagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = banners.size

    /**
     * Called by the adapter when a page needs a fragment it does not hold.
     */
    override fun getItem(position: Int): Fragment = HomeFragment.newInstance(banners[position])
}
