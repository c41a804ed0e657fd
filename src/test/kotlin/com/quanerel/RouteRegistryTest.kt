/*
 * Each test writes routes or interceptors straight into RouteRegistry's shared collections. It
 * calls route with an activity built by Robolectric and reads the intent that activity started
 * from its shadow. The @After method empties all four collections, so entries from one test never
 * reach the next.
 */
package com.quanerel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.routes.PatternRoute
import com.routes.RouteMeta
import com.uK3.RouteInterceptor
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouteRegistryTest {

    /**
     * Screen is only the target class named in the intent; Robolectric records the start without
     * creating it.
     */
    class Screen : Activity()

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun clear() {
        RouteRegistry.registry.exactRoutes.clear()
        RouteRegistry.registry.patternRoutes.clear()
        RouteRegistry.interceptors.clear()
        RouteRegistry.interceptorsByName.clear()
    }

    /**
     * nextStartedActivity takes the intent off the shadow's queue, so a later null means nothing
     * more was started.
     */
    private fun started(): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun anExactRouteOpensItsScreenWithTheQueryAsExtras() {
        // The third RouteMeta argument is an intent flag, and it must appear on the started
        // intent.
        RouteRegistry.registry.exactRoutes["vod/list"] = RouteMeta(Screen::class.java, null, Intent.FLAG_ACTIVITY_CLEAR_TOP)

        assertTrue(RouteRegistry.route(activity, Uri.parse("vod/list?page=block&tag=a&tag=b"), Bundle().apply { putString("from", "home") }))

        val intent = started()!!
        assertEquals(Screen::class.java.name, intent.component!!.className)
        assertEquals("block", intent.getStringExtra("page"))
        // The key tag appears twice in the query, so it becomes a string array extra. Keys that
        // appear once become plain strings.
        assertArrayEquals(arrayOf("a", "b"), intent.getStringArrayExtra("tag"))
        // Entries of the Bundle passed to route join the query's extras.
        assertEquals("home", intent.getStringExtra("from"))
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    @Test
    fun aPatternRouteTurnsItsGroupsIntoExtrasAndAnUnknownRouteOpensNothing() {
        // The regex's first group is stored under the first name in the list, so "vod/detail/42"
        // gives vodId "42".
        RouteRegistry.registry.patternRoutes += PatternRoute(Regex("vod/detail/(\\d+)"), listOf("vodId"), RouteMeta(Screen::class.java))

        assertTrue(RouteRegistry.route(activity, Uri.parse("vod/detail/42"), Bundle()))
        assertEquals("42", started()!!.getStringExtra("vodId"))

        // With no exact or pattern route matching, route returns false and starts nothing.
        assertFalse(RouteRegistry.route(activity, Uri.parse("vod/nothing"), Bundle()))
        assertNull(started())
    }

    @Test
    fun aNamedInterceptorThatMatchesEndsTheRoute() {
        // This interceptor matches every uri. The route names it, so route still reports true but
        // no screen starts.
        RouteRegistry.interceptorsByName["login"] = DeepLinkMatcher { true }
        RouteRegistry.registry.exactRoutes["user/msg"] = RouteMeta(Screen::class.java, listOf("login"))

        assertTrue(RouteRegistry.route(activity, Uri.parse("user/msg"), Bundle()))
        assertNull(started())
    }

    @Test
    fun anHttpLinkGoesToTheInAppWebPageThroughTheInterceptors() {
        RouteRegistry.registry.exactRoutes["web"] = RouteMeta(Screen::class.java)
        RouteRegistry.interceptors += RouteInterceptor(emptySet<String>(), 1)

        assertTrue(RouteRegistry.route(activity, Uri.parse("https://example.org/page?a=1"), Bundle()))
        // The whole link, query included, arrives as the url extra of the "web" route's screen.
        assertEquals("https://example.org/page?a=1", started()!!.getStringExtra("url"))
    }
}
