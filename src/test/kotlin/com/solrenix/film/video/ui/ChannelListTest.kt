/*
 * Checks the film channel pages reached from the home screen: a channel subpage's banner and
 * category blocks, and the channel filter screen with paging and category and year filters.
 * BrowseSteps.startHome opens the home screen, and page() returns the subpage at a tab index,
 * which can be null until the pager makes it. Filtering goes through choose, which clicks a filter
 * chip and waits for it to be marked selected before the list is checked.
 */
package com.solrenix.film.video.ui

import androidx.test.core.app.ApplicationProvider
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Steps.open
import com.solrenix.film.testing.BrowseSteps.page
import com.solrenix.film.testing.BrowseSteps.startHome
import com.solrenix.film.testing.Steps.waitFor
import com.adapter.ItemAdapter
import com.home.vod.VodSubpageFragment
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodSection
import org.junit.Assert.assertTrue
import com.solrenix.film.video.ui.discover.VodChannelActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChannelListTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    /**
     * Titles of the filter screen's current films in adapter order; every item is cast to
     * VodCommon.
     */
    private fun VodChannelActivity.titles() = vodAdapter.items.map { (it as VodCommon).title }

    @Test
    fun aChannelTabShowsItsMostWatchedAsTheBannerAndOneBlockACategory() {
        val home = startHome(app)
        home.tabs.getTabAt(2)!!.select()
        // Tab 2 is the TV-series channel, and its home data arrives asynchronously, so the wait is
        // on homeData rather than on the page alone.
        waitFor("the TV channel page") { (page(home, 2) as? VodSubpageFragment)?.homeData != null }
        val channel = page(home, 2) as VodSubpageFragment
        val blocks = (channel.adapter.value as ItemAdapter).items.filterIsInstance<VodSection>()
        // The block titles are sorted because block order is not asserted. Each VodSection is one
        // category, and all its films must belong to the same channel.
        assertEquals(listOf("悬疑", "都市", "青春"), blocks.map { it.header.title }.sorted())
        assertTrue(blocks.flatMap { it.list }.all { it.channelName == "电视剧" })
        assertEquals(listOf("回到那一年", "北境守望", "风起长安"), channel.homeData!!.banners!!.data.map { it.title })
    }

    @Test
    fun theChannelFilterScreenReloadsWithEachChoiceAndLoadsMorePages() {
        val home = startHome(app)
        home.tabs.getTabAt(1)!!.select()
        waitFor("the movie channel page") { page(home, 1) != null }
        home.channelLayout.performClick()
        // The channel layout starts VodChannelActivity by an intent, which is taken from the
        // shadow application and opened.
        val screen = open<VodChannelActivity>(shadowOf(app).nextStartedActivity)
        assertEquals("电影", screen.binding.toolbar.title.toString())

        // The first page of the channel's films, most watched first; scrolling down loads the rest.
        waitFor("the first page") { screen.vodAdapter.items.size == 6 }
        assertEquals("6", screen.vodAdapter.footerText)
        // Scrolling to the last adapter position triggers the next page, which adds 4 films for 10
        // in all.
        screen.binding.list.smoothScrollToPosition(screen.vodAdapter.itemCount - 1)
        waitFor("the second page") { screen.vodAdapter.items.size == 10 }

        // Each row filters by its own choice: the category row by category, the year row by year.
        choose(screen, screen.binding.cateList, "科幻")
        waitFor("the science fiction films") { screen.titles() == listOf("深海追踪", "雾城迷案") }
        // The summary joins the sort label and each chosen filter with " · ", so a second choice
        // appends to it.
        assertEquals("最热 · 科幻", screen.binding.summaryText.text.toString())
        choose(screen, screen.binding.yearList, "2023")
        waitFor("the 2023 science fiction films") { screen.titles() == listOf("雾城迷案") }
        assertEquals("最热 · 科幻 · 2023", screen.binding.summaryText.text.toString())
    }

    /**
     * Scrolls the chip into view first, because a RecyclerView has no holder for a position that
     * is not laid out. The final wait requires the TagTab at that position to be selected and the
     * screen still open.
     */
    private fun choose(screen: VodChannelActivity, row: androidx.recyclerview.widget.RecyclerView, name: String) {
        val items = (row.adapter as com.adapter.ItemAdapter).items
        val position = items.indexOfFirst { (it as com.c.data.TagTab).name == name }
        row.scrollToPosition(position)
        waitFor("$name on screen") { row.findViewHolderForAdapterPosition(position) != null }
        row.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitFor("$name chosen") { !screen.isFinishing && (items[position] as com.c.data.TagTab).isSelected }
    }
}
