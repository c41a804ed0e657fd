package com.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.c.data.TagTab

/** Pages of the short-video tab: one fragment per channel tab, made by [create]. */
class VideoTabAdapter(
    fragment: Fragment,
    private val tabs: Array<TagTab>,
    private val create: (TagTab) -> Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment = create(tabs[position])
}
