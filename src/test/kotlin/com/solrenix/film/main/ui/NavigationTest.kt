/*
 * Drives the app's route registry directly with route strings and checks which screen each route
 * opens and what extras it carries, reading Robolectric's record of started activities. A @Before
 * step waits for the background router task to register its interceptors, because routes behind an
 * interceptor depend on them. A companion counter carries the registry's interceptor count from
 * one test to the next, since the registry outlives each test's App. The tests cover
 * query-to-extra mapping, the web route and how it passes app schemes to the system, the user area
 * with its login interceptor, a video list route, and http links with and without a browser
 * installed.
 */
package com.solrenix.film.main.ui

import android.content.Intent
import android.content.IntentFilter
import android.content.ComponentName
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import androidx.test.core.app.ApplicationProvider
import com.quanerel.RouteRegistry
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Backend
import com.solrenix.film.user.ui.LoginActivity
import com.solrenix.film.user.ui.RegActivity
import com.solrenix.film.video.ui.discover.VodListCategoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun theRouterTaskHasRun() {
        // Each test's App starts the router task in the background; its three interceptors come
        // last, after those of the tests before it (the registry lives as long as the JVM).
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s until there are three more interceptors than the last
        // test saw. For example, after two tests the count is 6, so this test waits for 9. A
        // timeout doesn't fail here; the test then stands or falls on its own asserts.
        while (RouteRegistry.interceptors.size < interceptorsSeen + 3 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The count is recorded even after a timeout, and it becomes the baseline that the next
        // test adds three to.
        interceptorsSeen = RouteRegistry.interceptors.size
    }

    companion object {
        /**
         * Kept in the companion so it survives the fresh test-class instance that JUnit builds for
         * each test, which matches the registry's JVM-long lifetime.
         */
        private var interceptorsSeen = 0
    }

    @Test
    fun aRouteOpensItsScreenWithItsQueryAsExtras() {
        // The query string becomes string extras: type=2 arrives as the extra "type" with the
        // value "2".
        RouteRegistry.route(app, Uri.parse("feedback?type=2"), Bundle())

        // nextStartedActivity pops the oldest recorded start, so each call consumes one intent.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, intent.component!!.className)
        assertEquals("2", intent.getStringExtra("type"))
    }

    @Test
    fun theWebRouteShowsThePageItIsGiven() {
        val url = Backend.server.baseUrl() + "page/hello"
        // The page URL is encoded so its own colon and slashes stay inside the url parameter
        // instead of breaking the route's query.
        RouteRegistry.route(app, Uri.parse("web?title=Hello&url=" + Uri.encode(url)), Bundle())

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        // The routed intent is passed back in to build the real activity, so the URL it loads
        // comes from the route's extras.
        val page = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals(url, shadowOf(page.webView.value).lastLoadedUrl)

        // An app scheme followed on the page is handed to the system instead of loaded.
        val payLink = Uri.parse("alipays://platformapi/startapp?appId=1")
        // A minimal request that looks like a user-gestured GET in the main frame, which is enough
        // for the client's override decision.
        val followed = object : WebResourceRequest {
            override fun getUrl() = payLink
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A result of true means the WebView client takes over the load, so the WebView doesn't
        // fetch the link itself.
        assertTrue(shadowOf(page.webView.value).webViewClient.shouldOverrideUrlLoading(page.webView.value, followed))
        // The start is popped from the page activity, not the app, because the page is what starts
        // the hand-off intent.
        val handedOn = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, handedOn.action)
        assertEquals(payLink, handedOn.data)
    }

    @Test
    fun routesOfTheUserAreaOpenTheirScreensAndOnesBehindTheLoginInterceptorOpenLogin() {
        RouteRegistry.route(app, Uri.parse("user/reg?invite=7"), Bundle())
        val reg = shadowOf(app).nextStartedActivity
        assertEquals(RegActivity::class.java.name, reg.component!!.className)
        assertEquals("7", reg.getStringExtra("invite"))

        // No login is bound: the "login" interceptor takes the message route to the login screen.
        assertTrue(RouteRegistry.route(app, Uri.parse("user/msg"), Bundle()))
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // A null here shows that the message screen was not also started next to the login screen.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aVideoListLinkGoesThroughItsRouteCallToTheListScreen() {
        // route returns true when the link is handled; this link goes through a route call rather
        // than naming a screen directly.
        assertTrue(RouteRegistry.route(app, Uri.parse("vod/list?page=category&id=3"), Bundle()))

        val list = shadowOf(app).nextStartedActivity
        assertEquals(VodListCategoryActivity::class.java.name, list.component!!.className)
        assertEquals("3", list.getStringExtra("id"))
        // useCdn is not in the link, so it is added along the routing path, with the value "1".
        assertEquals("1", list.getStringExtra("useCdn"))
    }

    @Test
    fun anHttpLinkOpensTheBrowserWhenThereIsOneAndElseTheInAppPage() {
        val link = Uri.parse("https://example.org/page")
        // With no activity registered to view https links, the registry falls back to the in-app
        // web page.
        assertTrue(RouteRegistry.route(app, link, Bundle()))
        assertEquals(WebActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val browser = ComponentName("org.browser", "org.browser.Browser")
        // Registers a fake browser activity with a VIEW/DEFAULT/https filter, so an implicit view
        // intent for the link now resolves.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        assertTrue(RouteRegistry.route(app, link, Bundle()))
        val view = shadowOf(app).nextStartedActivity
        // The second start is the implicit view intent, and it carries the link unchanged instead
        // of naming the web screen.
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(link, view.data)
    }
}
