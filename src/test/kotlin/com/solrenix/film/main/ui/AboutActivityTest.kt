package com.solrenix.film.main.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quanerel.RouteRegistry
import com.solrenix.film.app.start.App
import com.solrenix.film.main.R
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun aboutShowsVersionChannelFreeTipsAndTheOfficialGroups() {
        startApp()
        val about = open("about") as AboutActivity

        assertEquals("v1.0.release", about.findViewById<TextView>(R.id.btn_version).text.toString())
        assertEquals("永久免费，无广告打扰", about.findViewById<TextView>(R.id.txt_free).text.toString())
        val list = about.findViewById<RecyclerView>(R.id.list)
        assertEquals(2, list.adapter!!.itemCount)
    }

    private fun startApp() {
        Host.online(app)
        Backend.storeLine(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.settle(splash, until = { shadowOf(app).peekNextStartedActivity() != null })
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    private fun open(route: String): Activity {
        assertTrue(RouteRegistry.route(app, Uri.parse(route), Bundle()))
        val intent = shadowOf(app).nextStartedActivity
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun layOut(list: RecyclerView) {
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", condition())
    }
}
