/*
 * Adapts a TabLayout selection listener to one callback: only a tab becoming selected reaches
 * onSelected; unselect and reselect do nothing.
 */
package com.tabhelper

import com.google.android.material.tabs.TabLayout

/** Hands each newly selected tab to [onSelected]. */
class TabCallbackListener(private val onSelected: (TabLayout.Tab) -> Unit, private val kind: Int) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = onSelected(tab)

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
