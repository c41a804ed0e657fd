/*
 * Routes two kinds of VOD home events to the owning fragment, with mode choosing the branch. In
 * mode 0 the item is a TabLayout tab, and its Tab tag decides whether the channel entry is visible
 * and which channel list it opens. In any other mode the item is a route string: its channel id
 * selects the matching VOD tab in the owner's TabLayout. VodFragment uses mode 0 as a tab-selected
 * listener and mode 1 as a token cache observer.
 */
package com.home.vod

import android.view.View
import com.core.AppConfig
import com.c.data.Tab
import com.app.storage.AppUtils.logError
import com.google.android.material.tabs.TabLayout
import com.router.OnClick

class ChannelTabHandler(
    private val owner: VodFragment,
    private val mode: Int
) : (Any) -> Unit {
    override fun invoke(item: Any) {
        when (mode) {
            0 -> {
                val selectedTab = item as TabLayout.Tab
                val tab = selectedTab.tag as Tab
                // The channel entry shows only for tabs whose type is 2, but its click route is
                // reset for every selected tab.
                owner.channelLayout.visibility = if (tab.type == 2) View.VISIBLE else View.GONE
                owner.channelLayout.OnClick("channel/list?channelId=" + tab.channelId)
            }
            else -> {
                val route = item as String
                // Only the first run of digits counts, and a route with none gives 0:
                // "channel/list?channelId=12" gives 12, while "v2/list?channelId=12" gives 2.
                val channelId: Int = Regex("\\d+").find(route)?.value?.toInt() ?: 0
                logError("home tab.$channelId")
                val vodTabs: Iterable<Tab> = AppConfig.resolveVodTabs() as List<Tab>
                var found: Any? = null
                val it = vodTabs.iterator()
                while (it.hasNext()) {
                    val next = it.next()
                    if (next.channelId == channelId) {
                        found = next
                        break
                    }
                }
                // Stays null when no VOD tab has that channel id; the first match wins if several
                // share it, and a null tab or index selects nothing.
                val tab = found as Tab?
                tab?.index?.let { targetIndex ->
                    val tabLayout = owner.tabs
                    // Tab index is the TabLayout position (the home tab is 0); index 3 selects
                    // position 3. Selecting is skipped when that tab is already shown, so no
                    // repeat select event fires.
                    if (tabLayout.selectedTabPosition != targetIndex) {
                        owner.tabs.getTabAt(targetIndex)?.select()
                    }
                }
            }
        }
    }
}
