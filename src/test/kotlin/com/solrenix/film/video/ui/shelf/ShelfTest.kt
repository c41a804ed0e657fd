/*
 * Robolectric tests of the user's shelf screens: watch history, favourites with three tabs,
 * subscriptions, and the home page's subscription tip. Before each test the app starts and the
 * test waits until a route interceptor named "login" is registered. Each test logs a user in,
 * opens a screen by route, waits for adapters to fill from the test backend, then reads row texts
 * or taps through edit mode, draining the main looper before visibility checks. One test plays two
 * titles with the playback helpers so their heartbeats reach the server before the history is
 * read. Helpers at the end walk nested fragments, wait for a fragment of a type, map items to
 * titles, and idle the looper.
 */
package com.solrenix.film.video.ui.shelf

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.account.AccountManager
import com.c.data.InitData
import com.c.data.Me
import com.home.vod.VodSubFragment
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.main.ui.SplashActivity
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.ui.home.VodSubscribeTipView
import com.lannodor.CinemaSelectPage
import com.lannodor.ShelfSelectPage
import com.lannodor.VideoSelectPage
import com.lannodor.VodSelectPage
import com.lannodor.actions.SubscribeIngFragment
import com.lannodor.actions.SubscribeUpcomingFragment
import com.quanerel.RouteRegistry
import com.solrenix.film.app.start.App
import com.solrenix.film.stub.server.Playback
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.PlaybackSteps
import com.standin.player.RobolectricPlayer
import com.solrenix.film.testing.Steps.logIn
import com.solrenix.film.testing.Steps.open
import com.solrenix.film.testing.Steps.row
import com.solrenix.film.testing.Steps.start
import com.solrenix.film.testing.Steps.texts
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShelfTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun online() {
        start(app)
        // Routes opened later in a test run with this interceptor already registered.
        waitFor("the login interceptor") { RouteRegistry.interceptorsByName.containsKey("login") }
    }

    @Test
    fun watchHistoryListsTheUsersTitlesAndEditModeDeletesThePickedOnesThenClearsAll() {
        logIn("zhangsan", "123456")
        val history = open<HistoryActivity>(app, "user/history")
        waitFor { history.historyAdapter.items.size == 4 }
        assertEquals(listOf("雾城迷案", "长河落日", "江湖夜雨", "小城故事"), titles(history.historyAdapter.items))
        // Under it, the recommendations' block of titles.
        waitFor("the recommendations") { history.recommendAdapter.items.size == 1 }
        row(history.binding.recommendList, 0)
        assertEquals(View.GONE, history.binding.lytOp.visibility)

        // Edit: the select list with its bar; nothing is picked, so delete is off.
        history.binding.btnEdit.performClick()
        // The click posts work to the main looper, so the looper is drained before the edit bar's
        // visibility is read.
        idle()
        assertEquals(View.VISIBLE, history.binding.lytOp.visibility)
        assertEquals("完成", history.binding.btnEdit.text.toString())
        assertFalse(history.binding.deleteButton.isEnabled)
        // Picking rows 1 and 2 removes the second and third titles. Of the four, only the first
        // and the fourth remain, as checked after the delete.
        row(history.binding.historyList, 1).performClick()
        row(history.binding.historyList, 2).performClick()
        assertTrue(history.binding.deleteButton.isEnabled)
        history.binding.deleteButton.performClick()
        waitFor { history.historyAdapter.items.size == 2 }
        assertEquals(listOf("雾城迷案", "小城故事"), titles(history.historyAdapter.items))

        // Clear empties it on the server: a new visit finds nothing.
        history.binding.clearButton.performClick()
        waitFor { history.historyAdapter.items.isEmpty() }
        // Toggling edit off again hides the operation bar even though the list is now empty.
        history.binding.btnEdit.performClick()
        idle()
        assertEquals(View.GONE, history.binding.lytOp.visibility)
        // A fresh activity fetches the history again, so the empty state shows that the server was
        // cleared and not just the adapter.
        val again = open<HistoryActivity>(app, "user/history")
        waitFor("the empty history") { "暂无数据" in texts(again.binding.lytState) }
        assertTrue(again.historyAdapter.items.isEmpty())
    }

    @Test
    fun withNobodyLoggedInTheHistoryIsEmptyWithoutAsking() {
        // An empty Me leaves no user logged in, and the history shows its empty-state text.
        AccountManager.setUser(Me())
        val history = open<HistoryActivity>(app, "user/history")
        waitFor("the empty history") { "暂无数据" in texts(history.binding.lytState) }
        assertTrue(history.historyAdapter.items.isEmpty())
        // The other user's history is kept apart from zhangsan's.
        logIn("lisi", "abc12345")
        waitFor { history.historyAdapter.items.size == 1 }
        assertEquals(listOf("星海归途"), titles(history.historyAdapter.items))
    }

    @Test
    fun favouritesShowThreeTabsAndEditModeRemovesSeveral() {
        logIn("zhangsan", "123456")
        val favor = open<FavorActivity>(app, "user/favor")
        val vods = page<VodSelectPage>(favor)
        waitFor { vods.adapter.items.size == 3 }
        assertEquals(listOf("长河落日", "花开半夏", "山海奇谭"), titles(vods.adapter.items))
        // 山海奇谭 (6 episodes) where it was left.
        assertTrue(texts(row(vods.binding().list, 2)).toString(), "看到第5集" in texts(row(vods.binding().list, 2)))
        val edit = favor.findViewById<TextView>(R.id.btn_edit)
        assertEquals(View.VISIBLE, edit.visibility)

        edit.performClick()
        idle()
        assertEquals(View.VISIBLE, vods.binding().bottomBar.visibility)
        // Delete with nothing picked only asks for a pick.
        vods.binding().deleteButton.performClick()
        idle()
        assertEquals(3, vods.adapter.items.size)
        // (taps on it within a second of the last are dropped)
        Thread.sleep(1_100)
        row(vods.binding().list, 0).performClick()
        row(vods.binding().list, 1).performClick()
        // Two picked rows put a count of 2 in the delete label.
        assertEquals("删除(2)", vods.binding().deleteButton.text.toString())
        vods.binding().deleteButton.performClick()
        waitFor { vods.adapter.items.size == 1 }
        assertEquals(listOf("山海奇谭"), titles(vods.adapter.items))
        // A completed delete ends edit mode and hides the bottom bar.
        assertFalse(favor.viewModel.isEditing)
        assertEquals(View.GONE, vods.binding().bottomBar.visibility)

        // The second tab: the short videos, each row with its title.
        favor.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        idle()
        val videos = page<VideoSelectPage>(favor)
        waitFor { videos.adapter.items.size == 2 }
        assertEquals(listOf("三分钟看完山河长歌"), texts(row(videos.binding().list, 0)))
        assertEquals(listOf("猫咪的一天"), texts(row(videos.binding().list, 1)))

        // The third tab: the cinema rooms, each row with its name.
        favor.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        idle()
        val cinemas = page<CinemaSelectPage>(favor)
        waitFor { cinemas.adapter.items.size == 2 }
        assertEquals(listOf("一起看电影"), texts(row(cinemas.binding().list, 0)))
        assertEquals(listOf("追剧放映厅"), texts(row(cinemas.binding().list, 1)))
        // The view model's delete action follows the selected tab, here the cinema tab.
        assertEquals("cinemaDelete", favor.viewModel.deleteAction)
    }

    @Test
    fun theTitlesPlayedJoinTheHistoryWithWhereTheyWereLeft() {
        PlaybackSteps.start(app)
        // 45 × 60,000 = 2,700,000 ms of duration. The finally block puts 60,000 ms back so later
        // tests see the usual length.
        RobolectricPlayer.durationMs = 45 * 60_000L
        try {
            logIn("wangwu", "wangwu888")
            for (vodId in listOf(14, 4)) {
                val detail = PlaybackSteps.openTitle(app, vodId)
                // Plays until the server's play log holds an entry whose vodId equals the id as a
                // string, so the history has something to record.
                PlaybackSteps.playUntil("the play heartbeat of $vodId") {
                    Playback.of(Backend.server).logs("app/playOnlineLog").any { (it as Map<*, *>)["vodId"] == "$vodId" }
                }
                detail.finish()
            }
            val history = open<HistoryActivity>(app, "user/history")
            waitFor { history.historyAdapter.items.size == 4 }
            // The two played lead (a closing player's last heartbeat may come after the next one's first):
            // the series at its episode, the film at its time; then the earlier ones.
            val rows = (0..2).map { texts(row(history.binding.historyList, it)) }
            // single throws unless exactly one of the first two rows contains this title.
            val series = rows.take(2).single { "青春不散场" in it }
            assertTrue(series.toString(), "看到第1集" in series)
            val film = rows.take(2).single { "霓虹之下" in it }
            // The film row shows a time label starting with this prefix, not an episode label.
            assertTrue(film.toString(), film.any { it.startsWith("看到 00:0") })
            assertTrue(rows[2].toString(), "星海归途" in rows[2])
        } finally {
            RobolectricPlayer.durationMs = 60_000L
            PlaybackSteps.end()
        }
    }

    @Test
    fun subscriptionsSplitIntoOnlineAndUpcomingWithTheirCountsInTheTabs() {
        logIn("zhangsan", "123456")
        // The tab query parameter selects the second tab, as the position assertion checks.
        val subscribe = open<SubscribeActivity>(app, "user/subscribe?tab=trailer")
        // Each tab's label carries its count, and each list's row count matches it.
        waitFor { subscribe.tabLayout.getTabAt(0)?.text == "已上线(2)" }
        assertEquals("待上线(2)", subscribe.tabLayout.getTabAt(1)?.text)
        assertEquals(1, subscribe.tabLayout.selectedTabPosition)
        val upcoming = page<SubscribeUpcomingFragment>(subscribe)
        waitFor { upcoming.binding.recyclerView.adapter?.itemCount == 2 }

        subscribe.tabLayout.getTabAt(0)!!.select()
        idle()
        val online = page<SubscribeIngFragment>(subscribe)
        waitFor { online.binding.recyclerView.adapter?.itemCount == 2 }
        // A row shows its title and its subscribers.
        val first = row(online.binding.recyclerView, 0)
        assertEquals("花开半夏", first.findViewById<TextView>(R.id.txt_title).text.toString())
        assertEquals("3456人订阅", first.findViewById<TextView>(R.id.txt_desc).text.toString())
    }

    @Test
    fun theHomePageTipShowsTheLatestOnlineSubscriptionAndATapOpensItAndTakesTheTipAway() {
        logIn("zhangsan", "123456")
        // Applies default InitData before MainActivity is built.
        SplashActivity.applyInitData(InitData())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var home: VodSubFragment? = null
        // The home fragment can sit inside child fragment managers, so the recursive helper
        // searches all levels. The wait ends once its view exists.
        waitFor {
            home = fragments(main.supportFragmentManager).filterIsInstance<VodSubFragment>().firstOrNull()
            home?.view != null
        }
        val tip = home!!.requireView().findViewById<VodSubscribeTipView>(R.id.lyt_subscribe)
        waitFor { tip.binding.titleText.text.toString() == "花开半夏 已上线" }
        assertEquals(View.VISIBLE, tip.visibility)

        // The tap opens title 12's detail page and removes the tip view, so the lookup afterwards
        // returns null.
        tip.binding.subscribeLayout.performClick()
        idle()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(VodDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("12", detail.getStringExtra("vodId"))
        assertEquals(null, home!!.requireView().findViewById<View>(R.id.lyt_subscribe))
    }

    /**
     * Depth-first: each fragment comes before the fragments of its own child manager.
     */
    private fun fragments(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * The reified type lets filterIsInstance work inside the generic helper. Unlike fragments(),
     * it looks only at the activity's top-level fragments.
     */
    private inline fun <reified T> page(activity: androidx.fragment.app.FragmentActivity): T {
        var found: T? = null
        waitFor {
            found = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
            found != null
        }
        return found!!
    }

    /**
     * Throws ClassCastException if an item is not a VodCommon.
     */
    private fun titles(items: List<Any?>) = items.map { (it as VodCommon).title }

    /**
     * Runs every task queued on the main looper up to now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
