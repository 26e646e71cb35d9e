package com.app.flowlauncher.homeScreen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The home pager: page 0 the home screen with the apps drawer below it, page 1 the feed. */
class ViewPagerFragmentAdapter(fragmentActivity: FragmentActivity, private val pageCount: Int) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = pageCount

    /**
     * Any position other than 0 gets the feed, so a pageCount above 2 repeats the feed page.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) HomeVerticalSlidingFragment() else MyFeedsFragment()
}
