package com.dortara

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.c.data.Tab
import com.common.SwitchDispatcher
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solrenix.film.video.R

/**
 * The "discover" tab: top tabs over four pages, release (0), netflix (1), topic (2) and rank (3);
 * a discover link selects one of them by the words it holds.
 */
class DiscoverFragment : Fragment(R.layout.fragment_discover) {

    val tabLayout: Lazy<TabLayout> = lazy { requireView().findViewById(R.id.tabs) }
    private val pager: Lazy<ViewPager2> = lazy { requireView().findViewById(R.id.pager) }

    private val tabs = arrayOf(
        Tab("release", "新片"),
        Tab("netflix", "奈飞"),
        Tab("topic", "专题"),
        Tab("rank", "排行榜")
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pager.value.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> ReleaseFragment()
                1 -> NetflixNewFragment()
                2 -> TopicFragment()
                else -> RankTabsFragment()
            }
        }
        TabLayoutMediator(tabLayout.value, pager.value, SwitchDispatcher(tabs, this, 23)).attach()
        // A discover link (DiscoverTabRouteCall caches it) picks the page, and its disTab the page's own tab.
        com.account.AccountManager.routeCache.observe(viewLifecycleOwner) { com.prinolix.popup.ViewClickHandler(this, 6).invoke(it) }
    }
}
