package com.solrenix.film.video.ui.detail

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quanerel.RouteRegistry
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.Host
import com.standin.player.RobolectricPlayer
import com.standin.player.RobolectricPlayerFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

@RunWith(RobolectricTestRunner::class)
class VodDetailTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        Host.online(app)
        Backend.storeLine(app)
        // Robolectric has no decoders: the runs play through the stand-in player.
        VideoViewManager.setConfig(VideoViewConfig.newBuilder().setPlayerFactory(RobolectricPlayerFactory.create()).build())
        val deadline = System.currentTimeMillis() + 10_000
        while (RouteRegistry.registry.exactRoutes["vod/detail"] == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @After
    fun end() {
        RobolectricPlayer.durationMs = 60_000L
    }

    /** Opens the route as a link in the app does and lets the screen run until [until] holds. */
    private fun <A : Activity> open(route: String, until: (A) -> Boolean): A {
        assertTrue(RouteRegistry.route(app, Uri.parse(route), Bundle()))
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<A>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // The app's startup task may set its own player after @Before: the screen's player is the stand-in.
        (activity as? VodDetailActivity)?.videoView?.setPlayerFactory(RobolectricPlayerFactory.create())
        waitFor(0, { (activity as? VodDetailActivity)?.let { "url=${it.videoView?.prepareUrl} player=${it.playingUrl()} " +
            "detail=${it.vodViewModel.detailData.value?.title} episodes=${it.vodViewModel.getEpisodes().size}" }.toString() }) { until(activity) }
        return activity
    }

    /** Runs the main looper (and its clock, [stepMs] a turn) until [what] holds. */
    private fun waitFor(stepMs: Long = 0, state: () -> String = { "" }, what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(stepMs))
            Thread.sleep(20)
        }
        assertTrue(state(), what())
    }

    /** The stand-in player's source: the URL the screen handed its player. */
    private fun VodDetailActivity.playingUrl(): String? {
        val field = xyz.doikki.videoplayer.player.BaseVideoView::class.java.getDeclaredField("mMediaPlayer")
        field.isAccessible = true
        return videoView?.prepareUrl?.takeIf { it.isNotEmpty() }
    }

    @Test
    fun openingATitleShowsItsDetailAndPlaysItsFirstEpisode() {
        val detail = open<VodDetailActivity>("vod/detail?vodId=1") { it.playingUrl() != null && it.vodViewModel.getEpisodes().size == 6 }
        assertEquals("长安十二时辰", detail.vodViewModel.detailData.value!!.title)
        assertTrue(detail.playingUrl()!!.contains("vod=1&site=hd&ep=1"))
        assertEquals(6, detail.vodViewModel.getEpisodes().size)
    }
}
