/*
 * Starts the app through the splash screen and drains the intents it started. It then opens the
 * about screen by its route and checks the title bar, the version and tip texts, and the two group
 * rows. Tapping a group's description must start a page whose url is built from the backend's base
 * url.
 */
package com.solrenix.film.main.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.solrenix.film.app.start.App
import com.solrenix.film.main.R
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.Host
import com.solrenix.film.testing.Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun aboutShowsVersionChannelFreeTipsAndTheOfficialGroups() {
        startApp()
        val about = Steps.open<AboutActivity>(app, "about")
        // The title bar shows the screen's title and the way back.
        val toolbar = about.findViewById<Toolbar>(R.id.toolbar)
        // findViewsWithText collects every view whose text contains the title. single() fails if
        // the title is missing or appears twice.
        assertTrue(ArrayList<View>().also { toolbar.findViewsWithText(it, "关于我们", View.FIND_VIEWS_WITH_TEXT) }.single().isShown)
        assertTrue(toolbar.navigationIcon != null)

        assertEquals("v1.0.release", about.findViewById<TextView>(R.id.btn_version).text.toString())
        assertEquals("永久免费，无广告打扰", about.findViewById<TextView>(R.id.txt_free).text.toString())
        val list = about.findViewById<RecyclerView>(R.id.list)
        // The backend's answer holds two groups, so the list has two rows.
        assertEquals(2, list.adapter!!.itemCount)

        // Each group shows its title and its description, a link to the group's page.
        val group = Steps.row(list, 0) as ViewGroup
        assertEquals("官方交流群", (group.getChildAt(0) as TextView).text.toString())
        val desc = group.getChildAt(1) as TextView
        assertEquals("加入官方群，获取最新地址与活动", desc.text.toString())
        // The description stands under its title.
        assertTrue(desc.left == group.getChildAt(0).left && desc.top >= group.getChildAt(0).bottom)
        Steps.click(desc)
        val page = shadowOf(app).nextStartedActivity
        // The url is accepted either as the url extra or as the intent's data.
        assertEquals(Backend.server.baseUrl() + "group/1", page.getStringExtra("url") ?: page.dataString)
    }

    private fun startApp() {
        Host.online(app)
        Backend.storeLine(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.settle(splash, until = { shadowOf(app).peekNextStartedActivity() != null })
        // Drains every intent the splash started, so the nextStartedActivity read after the click
        // returns only the click's intent.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }
}
