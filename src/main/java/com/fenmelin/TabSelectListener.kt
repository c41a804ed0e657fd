package com.fenmelin

import com.google.android.material.tabs.TabLayout

/** Hands each newly selected tab to onSelected; unselect and reselect do nothing. */
class TabSelectListener(private val onSelected: (TabLayout.Tab) -> Unit, private val kind: Int) :
    TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        onSelected(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
