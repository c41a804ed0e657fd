package com.pelsarix

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lannodor.actions.SubscribeIngFragment
import com.lannodor.actions.SubscribeUpcomingFragment

/**
 * An activity's tab pager with fixed pages picked by [kind], one per entry of [tabs]: 5 the
 * subscribe screen's (online, upcoming).
 */
fun <T> TabPagerAdapter(activity: FragmentActivity, tabs: List<T>, kind: Int): FragmentStateAdapter =
    object : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = tabs.size

        override fun createFragment(position: Int): Fragment = when (kind) {
            5 -> if (position == 0) SubscribeIngFragment() else SubscribeUpcomingFragment()
            else -> throw IllegalArgumentException("no pages of kind $kind")
        }
    }
