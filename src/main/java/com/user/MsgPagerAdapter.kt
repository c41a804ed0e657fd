/*
 * Gives a ViewPager2 one page per fragment in the list: page i shows the fragment at index i, and
 * the page count is the list's size.
 */
package com.user

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages over the given fragments, in order. */
class MsgPagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>, private val kind: Int) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
