/*
 * Shows ranking tabs and switches between them. It picks a tag query from the init data, falling
 * back to AppConfig.rankingTags, and builds one pager page per entry in the first tag item's data.
 * It then links the tab strip to the pager and selects the preset tab. It keeps selecting tabs for
 * ids posted to AccountManager.bindLoginCache, such as the one DelayedPrefetch posts after its 100
 * ms delay.
 */
package com.dortara

import androidx.viewpager2.widget.ViewPager2
import com.account.AccountManager
import com.gallenia.BaseDialogFragment as BaseFragment
import com.c.data.TagItem
import com.app.storage.AppConfig
import com.app.storage.AppUtils
import com.ext.bindView
import com.google.android.material.tabs.TabLayout
import com.listutil.firstItem
import com.pagefactory.PageFactory
import com.solrenix.film.video.R
import com.google.android.material.tabs.TabLayoutMediator as TabPagerMediator
import com.pelsarix.TabPagerAdapter
import com.fenmelin.style.TabTextStyler as TabSelectListener
import com.common.SwitchDispatcher as TabTitleStrategy
import kotlin.math.max

/**
 * Ranking tabs fragment with ViewPager and TabLayout
 */

class RankTabsFragment : BaseFragment(R.layout.fragment_discover_sub_rank) {

    val tabLayout by bindView<TabLayout>(R.id.tabs)
    private val viewPager by bindView<ViewPager2>(R.id.pager)

    override fun setupViews() {
        AppUtils.logError("rank")

        // Only an empty init-data query falls back to the configured ranking tags; any non-empty
        // query is used as it is.
        val tagQuery =
            AppConfig.INSTANCE.getInitData().rankingVodsQuery.takeIf { it.isNotEmpty() }
                ?: AppConfig.rankingTags
        val tag = tagQuery.firstItem<TagItem>()
        val tabs = tag.data.toTypedArray()

        viewPager.adapter = TabPagerAdapter(this, tabs, PageFactory(20))
        viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        tabLayout.addOnTabSelectedListener(TabSelectListener())
        // TabLayoutMediator.attach throws if the pager has no adapter yet, so the adapter has to
        // be set above first.
        TabPagerMediator(tabLayout, viewPager, TabTitleStrategy(tabs, this, 24)).attach()
        AppUtils.logError("disTab rank")
        // Picks the tab whose id equals the first item's selected value. An empty selected value
        // gives 0. An unknown id gives -1, which max turns into 0. For example, selected "b" with
        // ids [a, b, c] selects tab 1.
        tabLayout.getTabAt(
            max(tagQuery
                .firstItem<TagItem>()
                .selected
                .takeIf { it.isNotEmpty() }
                ?.let { tabId ->
                    tagQuery
                        .firstItem<TagItem>()
                        .data
                        .indexOfFirst { it.id == tabId }
                } ?: 0, 0)
        )?.select()
        // Unlike the initial selection, an id posted later that matches no tab leaves the current
        // tab unchanged.
        AccountManager.bindLoginCache.observe(this) { tabId ->
            val index = tagQuery.firstItem<TagItem>().data.indexOfFirst { it.id == tabId }
            if (index >= 0) {
                tabLayout.getTabAt(index)?.select()
            }
        }

    }

    /**
     * Nothing loads here; all work happens in setupViews.
     */
    override fun loadData(isRefresh: Boolean) {

    }

}
