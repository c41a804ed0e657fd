package com.pelsarix

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages of a tab pager: one fragment per tab, made by createPage from the tab at that position. */
class TabPagerAdapter<T>(fragment: Fragment, private val tabs: Array<T>, private val createPage: (T) -> Fragment) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment = createPage(tabs[position])
}
