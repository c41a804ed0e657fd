/*
 * Builds a tab strip and pager with one ReleaseListFragment per entry of the first release query.
 * It picks the starting tab from that query's selected id, then moves the pager whenever
 * AccountManager.bindLoginCache emits a matching tab id. loadData is empty because each page loads
 * its own list.
 */
package com.dortara

import androidx.viewpager2.widget.ViewPager2
import com.gallenia.BaseDialogFragment as UiFragment
import com.app.storage.AppConfig
import com.app.storage.AppUtils.logError as traceLog
import com.account.AccountManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import com.pelsarix.TabPagerAdapter as ReleaseFragmentAdapter
import com.solrenix.film.video.R
import com.fenmelin.style.TabTextStyler as TabSelectedListener
import com.ext.bindView as lazyView

class ReleaseFragment : UiFragment(R.layout.fragment_discover_sub_release) {
    val tabLayout by lazyView<TabLayout>(R.id.tabs)
    private val viewPager by lazyView<ViewPager2>(R.id.pager)

    override fun loadData(isFromRefresh: Boolean) {}

    override fun initView() {
        traceLog("release")

        // An empty releaseVodsQuery falls back to the year tags. The result must not be empty,
        // since first() throws on an empty list.
        val query = AppConfig.INSTANCE.getInitData().releaseVodsQuery.ifEmpty {
            AppConfig.getYearTags()
        }
        val tabs = query.first().data.toTypedArray()

        viewPager.adapter = ReleaseFragmentAdapter(this, tabs) { tab ->
            ReleaseListFragment.newInstance(tab)
        }
        // -1 is ViewPager2's default limit value, which leaves offscreen pages to the pager's
        // RecyclerView.
        viewPager.offscreenPageLimit = -1
        tabLayout.addOnTabSelectedListener(TabSelectedListener())
        with(TabMediator(tabLayout, viewPager) { tab, position -> tab.text = tabs[position].name }) {
            attach()
        }
        traceLog("disTab later")
        // If the selected id matches the third entry, selection becomes 2. If it matches none,
        // indexOfFirst gives -1 and selection stays 0.
        var selection = 0
        val selected = query.first().selected
        if (selected.isNotEmpty()) {
            query.first().data.indexOfFirst { current ->
                current.id == selected
            }.let {
                if (it < 0) {
                    selection = 0
                } else {
                    selection = it
                }
            }
        }
        tabLayout.getTabAt(selection)?.select()

        AccountManager.bindLoginCache.observe(this) { tabId ->
            val index = query.first().data.indexOfFirst { it.id == tabId }
            if (index >= 0) {
                viewPager.currentItem = index
            }
        }
    }
}
