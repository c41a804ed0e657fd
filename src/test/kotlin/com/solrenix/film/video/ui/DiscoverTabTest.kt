/*
 * Checks the rankings page, the fourth tab of discover, which nests its own tabs with one
 * RankListFragment over a LoadMoreAdapter each. Both tests reach it the same way: start home, pick
 * the discover tab, wait for its view, select tab 3, then wait for the nested pager to create its
 * first ranking list. The first test compares rank order and titles across two rankings. The
 * second scrolls one list to its end so that it fetches its next page.
 */
package com.solrenix.film.video.ui

import androidx.test.core.app.ApplicationProvider
import com.dortara.DiscoverFragment
import com.dortara.RankListFragment
import com.dortara.RankTabsFragment
import com.peldero.LoadMoreAdapter
import com.solrenix.film.app.start.App
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.testing.BrowseSteps.page
import com.solrenix.film.testing.BrowseSteps.startHome
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.video.data.VodCommon
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiscoverTabTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun theRankingsPageListsEachRankingsFilmsInOrderOfTheirRank() {
        val main = startHome(app).requireActivity() as MainActivity
        main.selectTab("discover")
        waitFor("the discover tab") { (main.tabNavigator.currentFragment as? DiscoverFragment)?.view != null }
        val discover = main.tabNavigator.currentFragment as DiscoverFragment
        discover.tabLayout.value.getTabAt(3)!!.select()
        // The inner ranking list is created after the rankings page, so the wait checks both
        // layers: the outer page must exist before page can look inside it.
        waitFor("the rankings") { (page(discover, 3) as? RankTabsFragment)?.let { page(it, 0) } is RankListFragment }
        val ranks = page(page(discover, 3)!!, 0) as RankListFragment

        // The first page of the film week ranking, most watched first.
        val adapter = ranks.binding.recyclerView.adapter as LoadMoreAdapter
        waitFor("the first page") { adapter.items.size == 6 }
        // Mapping every row to its rankIndex and comparing it with 1 to 6 shows the rows are in
        // rank order, with no gaps or repeats.
        assertEquals((1..6).toList(), adapter.items.map { (it as VodCommon).rankIndex })
        assertEquals("长河落日", (adapter.items[0] as VodCommon).title)

        // Another ranking's tab shows that ranking: the TV week ranking, most watched first.
        val rankTabs = page(discover, 3) as RankTabsFragment
        rankTabs.tabLayout.getTabAt(1)!!.select()
        waitFor("the TV ranking") {
            val tvRanks = page(rankTabs, 1) as? RankListFragment
            // The view is checked before the binding is read, since the tab's list may not have
            // been created yet when the wait first polls.
            tvRanks?.view != null && ((tvRanks.binding.recyclerView.adapter as? LoadMoreAdapter)?.items?.size ?: 0) == 6
        }
        val tv = (page(rankTabs, 1) as RankListFragment).binding.recyclerView.adapter as LoadMoreAdapter
        // Only the first three titles are compared; take(3) keeps the check to the top of the TV
        // ranking.
        assertEquals(listOf("回到那一年", "北境守望", "风起长安"), tv.items.take(3).map { (it as VodCommon).title })
    }

    @Test
    fun aRankingLoadsItsNextPageAtTheEndOfItsList() {
        val main = startHome(app).requireActivity() as MainActivity
        main.selectTab("discover")
        waitFor("the discover tab") { (main.tabNavigator.currentFragment as? DiscoverFragment)?.view != null }
        val discover = main.tabNavigator.currentFragment as DiscoverFragment
        discover.tabLayout.value.getTabAt(3)!!.select()
        waitFor("the rankings") { (page(discover, 3) as? RankTabsFragment)?.let { page(it, 0) } is RankListFragment }
        val ranks = page(page(discover, 3)!!, 0) as RankListFragment
        val adapter = ranks.binding.recyclerView.adapter as LoadMoreAdapter
        // Besides the six rows, the wait needs laid-out children; scrolling a list that has not
        // yet been laid out could fail to reach its end and set off the next load.
        waitFor("the first page laid out") { adapter.items.size == 6 && ranks.binding.recyclerView.childCount > 0 }

        // Scrolled to its end, the list asks for the rest of the ranking, once.
        ranks.binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
        // The first page has six rows and the ranking ten, so the load at the end of the list
        // appends four.
        waitFor("the second page") { adapter.items.size == 10 }
        // The indexes run on from 7 to 10 after the first page, so the second page is appended in
        // rank order rather than replacing the first.
        assertEquals((1..10).toList(), adapter.items.map { (it as VodCommon).rankIndex })
    }
}
