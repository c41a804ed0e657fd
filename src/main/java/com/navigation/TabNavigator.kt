package com.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Hosts the main screen's tab pages in [containerId]: one fragment per tab key, tagged with the
 * key, created from [factories] on first use and then shown and hidden (the tab selection does the
 * switching); [currentFragment] is the page shown.
 */
class TabNavigator(
    @JvmField val fragmentManager: FragmentManager,
    @JvmField val containerId: Int
) {
    @JvmField
    var currentFragment: Fragment? = null

    companion object {
        /** Page factories by tab key, registered at start (FlowUtil.register). */
        @JvmField
        val factories = LinkedHashMap<String, () -> Fragment>()
    }
}
