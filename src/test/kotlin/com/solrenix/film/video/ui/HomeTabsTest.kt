package com.solrenix.film.video.ui

import androidx.test.core.app.ApplicationProvider
import com.account.AccountManager
import com.c.data.Tab
import com.home.vod.VodNetflixFragment
import com.lansano.AppApi
import com.service.ServiceLocator
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.BrowseSteps.page
import com.solrenix.film.testing.BrowseSteps.startHome
import com.solrenix.film.testing.Steps
import com.solrenix.film.testing.Steps.waitFor
import android.os.Looper
import com.selnedor.MainEventHandler
import com.solrenix.film.main.ui.MainActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 1 and 3: the seed InitData's Netflix tab and adult channel tab: the Netflix page, and teen mode
 * hiding the adult tab.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun visitorAgain() {
        Steps.logOut()
    }

    private fun titles(home: com.home.vod.VodFragment) = (0 until home.tabs.tabCount).map { (home.tabs.getTabAt(it)!!.tag as Tab).title }

    @Test
    fun theNetflixTabShowsTheNetflixBlocks() {
        val home = startHome(app)
        assertEquals(listOf("推荐", "电影", "电视剧", "动漫", "综艺", "奈飞", "午夜剧场"), titles(home))
        home.tabs.getTabAt(5)!!.select()
        waitFor("the netflix page") { ((page(home, 5) as? VodNetflixFragment)?.adapter?.items?.size ?: 0) > 0 }
        val netflix = page(home, 5) as VodNetflixFragment
        // The first showing's answer replaces the loading state: the list shows, each row its block's title and films.
        waitFor("the netflix list on screen") { netflix.binding.list.isShown }
        val exclusive = Steps.texts(Steps.row(netflix.binding.list, 0))
        assertEquals("独家出品", exclusive.first())
        assertTrue(exclusive.containsAll(listOf("深海追踪", "霓虹之下")))
        assertEquals("自制剧集", Steps.texts(Steps.row(netflix.binding.list, 1)).first())
    }

    @Test
    fun teenModeHidesTheAdultTab() {
        Steps.start(app)
        Steps.logIn("zhangsan", "123456")
        // As the settings screen turns teen mode on: the user the answer carries is stored.
        AccountManager.setUser(ServiceLocator.create(AppApi::class.java).setTeenMode(1).execute().body()!!.data!!)
        val home = startHome(app)
        assertEquals(listOf("推荐", "电影", "电视剧", "动漫", "综艺", "奈飞"), titles(home))
    }

    @Test
    fun aHomeLinkToAChannelSelectsThatChannelsTab() {
        val home = startHome(app)
        // As the main screen hands on a home link: the home tab, then the channel the link names.
        MainEventHandler(home.requireActivity() as MainActivity, 4).invoke("home?channelId=2")
        waitFor("the TV tab") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            home.tabs.selectedTabPosition == 2
        }
        assertEquals("电视剧", (home.tabs.getTabAt(home.tabs.selectedTabPosition)!!.tag as Tab).title)
    }
}
