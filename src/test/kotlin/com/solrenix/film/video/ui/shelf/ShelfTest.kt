package com.solrenix.film.video.ui.shelf

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import com.lannodor.VodSelectPage
import com.lannodor.actions.SubscribeIngFragment
import com.lannodor.actions.SubscribeUpcomingFragment
import com.network.api.UserApi
import com.quanerel.RouteRegistry
import com.service.ServiceLocator
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.Host
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaCommon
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
        Host.online(app)
        Backend.storeLine(app)
    }

    @Test
    fun watchHistoryListsTheUsersTitlesAndEditModeDeletesThePickedOnesThenClearsAll() {
        logIn("zhangsan", "123456")
        val history = open("user/history") as HistoryActivity
        waitFor { history.historyAdapter.items.size == 4 }
        assertEquals(listOf("江湖夜雨", "山河长歌", "深海迷踪", "快乐大厨房"), titles(history.historyAdapter.items))
        assertEquals(View.GONE, history.binding.lytOp.visibility)

        // Edit: the select list with its bar; nothing is picked, so delete is off.
        history.binding.btnEdit.performClick()
        idle()
        assertEquals(View.VISIBLE, history.binding.lytOp.visibility)
        assertEquals("完成", history.binding.btnEdit.text.toString())
        assertFalse(history.binding.deleteButton.isEnabled)
        rowOf(history.binding.historyList, 1).performClick()
        rowOf(history.binding.historyList, 2).performClick()
        assertTrue(history.binding.deleteButton.isEnabled)
        history.binding.deleteButton.performClick()
        waitFor { history.historyAdapter.items.size == 2 }
        assertEquals(listOf("江湖夜雨", "快乐大厨房"), titles(history.historyAdapter.items))

        // Clear empties it on the server: a new visit finds nothing.
        history.binding.clearButton.performClick()
        waitFor { history.historyAdapter.items.isEmpty() }
        history.binding.btnEdit.performClick()
        idle()
        assertEquals(View.GONE, history.binding.lytOp.visibility)
        val again = open("user/history") as HistoryActivity
        idle(1_000)
        assertTrue(again.historyAdapter.items.isEmpty())
    }

    @Test
    fun withNobodyLoggedInTheHistoryIsEmptyWithoutAsking() {
        AccountManager.setUser(Me())
        val history = open("user/history") as HistoryActivity
        idle(1_000)
        assertTrue(history.historyAdapter.items.isEmpty())
        // The other user's history is kept apart from zhangsan's.
        logIn("lisi", "abc12345")
        waitFor { history.historyAdapter.items.size == 1 }
        assertEquals(listOf("星夜追光"), titles(history.historyAdapter.items))
    }

    @Test
    fun favouritesShowThreeTabsAndEditModeRemovesSeveral() {
        logIn("zhangsan", "123456")
        val favor = open("user/favor") as FavorActivity
        val vods = page<VodSelectPage>(favor)
        waitFor { vods.adapter.items.size == 3 }
        assertEquals(listOf("山河长歌", "城南旧梦", "熊猫小队"), titles(vods.adapter.items))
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
        rowOf(vods.binding().list, 0).performClick()
        rowOf(vods.binding().list, 1).performClick()
        assertEquals("删除(2)", vods.binding().deleteButton.text.toString())
        vods.binding().deleteButton.performClick()
        waitFor { vods.adapter.items.size == 1 }
        assertEquals(listOf("熊猫小队"), titles(vods.adapter.items))
        assertFalse(favor.viewModel.isEditing)
        assertEquals(View.GONE, vods.binding().bottomBar.visibility)

        // The third tab: the cinema rooms.
        favor.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        idle()
        val cinemas = page<CinemaSelectPage>(favor)
        waitFor { cinemas.adapter.items.size == 2 }
        assertEquals(listOf("经典影院", "动漫放映厅"), cinemas.adapter.items.map { (it as CinemaCommon).name })
        assertEquals("cinemaDelete", favor.viewModel.deleteAction)
    }

    @Test
    fun subscriptionsSplitIntoOnlineAndUpcomingWithTheirCountsInTheTabs() {
        logIn("zhangsan", "123456")
        val subscribe = open("user/subscribe?tab=trailer") as SubscribeActivity
        waitFor { subscribe.tabLayout.getTabAt(0)?.text == "已上线(2)" }
        assertEquals("待上线(2)", subscribe.tabLayout.getTabAt(1)?.text)
        assertEquals(1, subscribe.tabLayout.selectedTabPosition)
        val upcoming = page<SubscribeUpcomingFragment>(subscribe)
        waitFor { upcoming.binding.recyclerView.adapter?.itemCount == 2 }

        subscribe.tabLayout.getTabAt(0)!!.select()
        idle()
        val online = page<SubscribeIngFragment>(subscribe)
        waitFor { online.binding.recyclerView.adapter?.itemCount == 2 }
    }

    @Test
    fun theHomePageTipShowsTheLatestOnlineSubscriptionAndATapOpensItAndTakesTheTipAway() {
        logIn("zhangsan", "123456")
        SplashActivity.applyInitData(InitData())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var home: VodSubFragment? = null
        waitFor {
            home = fragments(main.supportFragmentManager).filterIsInstance<VodSubFragment>().firstOrNull()
            home?.view != null
        }
        val tip = home!!.requireView().findViewById<VodSubscribeTipView>(R.id.lyt_subscribe)
        waitFor { tip.binding.titleText.text.toString() == "城南旧梦 已上线" }
        assertEquals(View.VISIBLE, tip.visibility)

        awaitRoute("vod/detail")
        tip.binding.subscribeLayout.performClick()
        idle()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(VodDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("12", detail.getStringExtra("vodId"))
        assertEquals(null, home!!.requireView().findViewById<View>(R.id.lyt_subscribe))
    }

    private fun fragments(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Logs in as the login screen does: its API call, then the user it answered with is stored. */
    private fun logIn(account: String, password: String) {
        val me = ServiceLocator.get(UserApi::class.java).loginByAccount(account, password).execute().body()!!.data!!
        AccountManager.setUser(me)
        idle()
    }

    /** Opens [route] as a link of the app does, once the router task has registered it; the screen it starts. */
    private fun open(route: String): Activity {
        awaitRoute(route)
        assertTrue(RouteRegistry.route(app, Uri.parse(route), Bundle()))
        val intent = shadowOf(app).nextStartedActivity
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun awaitRoute(route: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!RouteRegistry.interceptorsByName.containsKey("login") ||
            !RouteRegistry.registry.exactRoutes.containsKey(route.substringBefore('?'))) {
            assertTrue("route $route not registered", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    private inline fun <reified T> page(activity: androidx.fragment.app.FragmentActivity): T {
        var found: T? = null
        waitFor {
            found = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
            found != null
        }
        return found!!
    }

    private fun rowOf(list: RecyclerView, position: Int): View {
        var row: View? = null
        waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            list.layout(0, 0, 1080, list.measuredHeight)
            row = list.findViewHolderForAdapterPosition(position)?.itemView
            row != null
        }
        return row!!
    }

    private fun titles(items: List<Any?>) = items.map { (it as VodCommon).title }

    private fun idle(ms: Long = 0) {
        val until = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (ms > 0) Thread.sleep(20)
        } while (System.currentTimeMillis() < until)
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("condition not met in time", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }
}
