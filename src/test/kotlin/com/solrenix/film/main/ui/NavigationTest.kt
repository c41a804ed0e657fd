package com.solrenix.film.main.ui

import android.net.Uri
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.quanerel.RouteRegistry
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    // The router startup task, run by App's onCreate, has loaded the route table.
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun aRouteOpensItsScreenWithItsQueryAsExtras() {
        RouteRegistry.route(app, Uri.parse("feedback?type=2"), Bundle())

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, intent.component!!.className)
        assertEquals("2", intent.getStringExtra("type"))
    }

    @Test
    fun theWebRouteShowsThePageItIsGiven() {
        val url = Backend.server.baseUrl() + "page/hello"
        RouteRegistry.route(app, Uri.parse("web?title=Hello&url=" + Uri.encode(url)), Bundle())

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals(url, shadowOf(page.webView.value).lastLoadedUrl)
    }
}
