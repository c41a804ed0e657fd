/*
 * Checks the home tab of the main screen: its channel tabs, the recommend page's blocks, banner
 * and history, pull to refresh, and opening a film from a block. Each test starts home with
 * startHome, then waits on page(home, index) until that tab's fragment exists and, where its
 * content matters, until its homeData has come. Started activities are read from Robolectric's
 * shadows and checked by class name and extras. visitorAgain logs out after each test, since one
 * test logs in and its history row would otherwise carry into the others.
 */
package com.solrenix.film.video.ui

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.c.data.Tab
import com.home.vod.VodSubFragment
import com.home.vod.VodSubpageFragment
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Steps.logIn
import com.solrenix.film.testing.Steps.logOut
import com.solrenix.film.testing.BrowseSteps.page
import com.solrenix.film.testing.BrowseSteps.startHome
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.testing.Steps
import com.solrenix.film.testing.Steps.click
import com.solrenix.film.testing.Steps.row
import com.c.ui.widget.SimpleVodList
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodSection
import com.solrenix.film.video.ui.discover.VodChannelActivity
import com.solrenix.film.video.ui.discover.VodSearchActivity
import android.os.Looper
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.adapter.ItemAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun visitorAgain() = logOut()

    @Test
    fun theHomeTabShowsTheChannelTabsOfTheInitDataAndEachTabItsPage() {
        val home = startHome(app)
        assertEquals("搜索影片", home.requireView().findViewById<TextView>(R.id.lyt_search).hint.toString())
        // The titles are read from the Tab objects stored as tab tags, not from the text the tabs
        // show.
        val titles = (0 until home.tabs.tabCount).map { (home.tabs.getTabAt(it)!!.tag as Tab).title }
        assertEquals(listOf("推荐", "电影", "电视剧", "动漫", "综艺", "奈飞", "午夜剧场"), titles)
        waitFor("the recommend page") { page(home, 0) is VodSubFragment }
        // The channel button stays hidden on the recommend page; it appears only when a channel
        // tab is chosen.
        assertEquals(View.GONE, home.channelLayout.visibility)

        // A channel tab shows its channel page and the channel button, which opens its filter screen.
        home.tabs.getTabAt(2)!!.select()
        waitFor("the TV channel page") { page(home, 2) is VodSubpageFragment }
        assertEquals(View.VISIBLE, home.channelLayout.visibility)
        home.channelLayout.performClick()
        // nextStartedActivity takes the oldest started intent off Robolectric's queue, so each
        // later read sees only starts that came after.
        val filter = shadowOf(app).nextStartedActivity
        assertEquals(VodChannelActivity::class.java.name, filter.component!!.className)
        // Tab index 2 leads to channel id "2", passed as a string extra to the filter screen.
        assertEquals("2", filter.getStringExtra("channelId"))

        // The late-night tab is a channel of the catalogue too: its page shows the channel's titles by category.
        home.tabs.getTabAt(6)!!.select()
        // The wait is on homeData, not only the fragment, because the rows checked next are built
        // from that data.
        waitFor("the late-night page") { (page(home, 6) as? VodSubpageFragment)?.homeData != null }
        val late = page(home, 6) as VodSubpageFragment
        // The first VodSection's index in the adapter is also its row's position in the list, so
        // row can fetch its view.
        val block = (late.adapter.value as ItemAdapter).items.indexOfFirst { it is VodSection }
        val texts = Steps.texts(row(late.recyclerView.value, block))
        // The row's first text is the category heading; the titles follow it, in any order, as
        // containsAll allows.
        assertEquals("悬疑", texts.first())
        assertTrue(texts.containsAll(listOf("子夜迷踪", "月影惊魂")))

        home.requireView().findViewById<View>(R.id.lyt_search).performClick()
        // The search field opens the search screen when clicked.
        assertEquals(VodSearchActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theRecommendPageShowsTheBannerAndTheHomeBlocksAndForALoginTheHistory() {
        val home = startHome(app)
        waitFor("the home blocks") { (page(home, 0) as? VodSubFragment)?.homeData != null }
        val recommend = page(home, 0) as VodSubFragment
        val titles = recommend.adapter.items.filterIsInstance<VodSection>().map { it.header.title }
        // Only one block is expected, and the titles come from the adapter's VodSection items in
        // their order.
        assertEquals(listOf("热播推荐"), titles)
        assertEquals(View.VISIBLE, recommend.bannerView.value.visibility)
        // The banner's title is read from the loaded data, not from the banner view.
        assertEquals("风起长安", recommend.homeData!!.banners!!.data[0].title)

        // Once a login is bound, the watch history comes first, with its link to the history screen.
        logIn("wangwu", "wangwu888")
        // The login alone must bring the history in: the wait needs the section to exist and to be
        // the adapter's first item.
        waitFor("the history row") { recommend.historySection != null && recommend.adapter.items.firstOrNull() == recommend.historySection }
        assertEquals(listOf("星海归途", "山海奇谭"), recommend.historySection!!.list.map { it.title })
        // The history header's action url routes to the history screen with its vod tab.
        assertEquals("user/history?tab=vod", recommend.historySection!!.header.actionUrl)
    }

    @Test
    fun theRecommendPageReloadsWhenPulled() {
        val home = startHome(app)
        waitFor("the home blocks") { (page(home, 0) as? VodSubFragment)?.homeData != null }
        val recommend = page(home, 0) as VodSubFragment
        // Pulled down, the page asks for the home data again and closes its header once it has come.
        val first = recommend.homeData
        // autoRefresh starts the refresh in code, as a pull down would.
        recommend.refreshLayout.value.autoRefresh()
        waitFor("the home data again") {
            // Each poll advances the main looper by 100 ms, so delayed posts, such as closing the
            // header, get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The identity check !== means a new answer object has come, not the same data read
            // again; state None means the header has closed.
            recommend.homeData !== first && recommend.refreshLayout.value.state == RefreshState.None
        }
        // The blocks on the page are those of the new answer.
        assertEquals(true, recommend.adapter.items.containsAll(recommend.homeData!!.blocks))
    }

    @Test
    fun aFilmOfAHomeBlockOpensItsDetail() {
        val home = startHome(app)
        waitFor("the home blocks") { (page(home, 0) as? VodSubFragment)?.homeData != null }
        val recommend = page(home, 0) as VodSubFragment
        // The first block's index in the adapter doubles as its row position in the recycler list.
        val position = recommend.adapter.items.indexOfFirst { it is VodSection }
        val block = recommend.adapter.items[position] as VodSection
        // The block's row shows its title and its films; a tap on a film opens the film's detail.
        val blockRow = row(recommend.recyclerList, position)
        assertEquals(block.header.title, blockRow.findViewById<TextView>(R.id.title_text).text.toString())
        val films = blockRow.findViewById<SimpleVodList>(R.id.vod_list)
        // Every film of the block has a row in the nested list, so the counts match.
        assertEquals(block.list.size, films.adapter!!.itemCount)
        // Row 1 is tapped, not row 0, so the extra must match the second film's id rather than
        // just the first.
        click(row(films, 1))
        // The detail's start may be recorded on the home activity or on the application, so both
        // shadows are tried.
        val detail = shadowOf(home.requireActivity()).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(VodDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(block.list[1].id, detail.getStringExtra("vodId"))
    }
}
