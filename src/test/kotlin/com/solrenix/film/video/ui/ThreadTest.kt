package com.solrenix.film.video.ui

import android.app.Activity
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.c.data.Tab
import com.ralnerio.ThreadFragment
import com.solrenix.film.app.start.App
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.testing.Steps.click
import com.solrenix.film.testing.Steps.next
import com.solrenix.film.testing.Steps.row
import com.solrenix.film.testing.Steps.start
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.testing.Host
import com.solrenix.film.video.data.ThreadCommon
import com.solrenix.film.video.ui.thread.ThreadArticleActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThreadTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startApp() = start(app)

    @Test
    fun theThreadTabPagesItsFeedAndAThreadShowsItsTitlesCommentsAndHomeButton() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val first = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch)
            .setup().get()
        val main = Host.settle(first, until = { it is MainActivity }) as MainActivity
        val tab = (0 until main.tabLayout.tabCount).map { main.tabLayout.getTabAt(it)!! }.first { (it.tag as Tab).name == "thread" }
        click(tab.view)
        waitFor("the thread tab") { main.tabNavigator.currentFragment is ThreadFragment }
        val feed = main.tabNavigator.currentFragment as ThreadFragment
        waitFor("the first page") { feed.adapter.items().size == 10 }
        feed.adapter.loadMoreCallback.invoke()
        waitFor("the second page") { feed.adapter.items().size == 12 }
        assertEquals(View.VISIBLE, feed.binding.postButton.visibility)
        assertEquals("我要投稿", feed.binding.postButton.text.toString())

        val position = feed.adapter.items().indexOfFirst { (it as ThreadCommon).id == "1" }
        click(row(feed.binding.list, position))
        val thread = next<ThreadArticleActivity>(main)
        waitFor("its comments") { thread.commentListAdapter.items().size == 10 }
        assertEquals(2, thread.recommendAdapter.items.size)
        assertEquals("我要投稿", thread.binding.homeButtonText.text.toString())
    }
}
