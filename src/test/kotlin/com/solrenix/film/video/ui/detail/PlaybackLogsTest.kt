/*
 * Checks the logs the player sends to the stub server, read back through Playback.of and filtered
 * by vodId so other titles' entries do not count. Title 14 plays a 45-minute film: it must produce
 * a single load log with status 1 on site hd, and no play log until about a minute of play. Title
 * 12's line fails, and its single load log must carry status 0 on site old.
 */
package com.solrenix.film.video.ui.detail

import androidx.test.core.app.ApplicationProvider
import com.solrenix.film.app.start.App
import com.solrenix.film.stub.server.Playback
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.PlaybackSteps
import com.solrenix.film.testing.PlaybackSteps.openTitle
import com.solrenix.film.testing.PlaybackSteps.playUntil
import com.solrenix.film.testing.PlaybackSteps.player
import com.solrenix.film.testing.PlaybackSteps.url
import com.solrenix.film.testing.Steps
import com.standin.player.RobolectricPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.doikki.videoplayer.player.BaseVideoView

/** The logs the player sends the server: a load log for each line it loads, a play log every minute it plays. */
@RunWith(RobolectricTestRunner::class)
class PlaybackLogsTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        PlaybackSteps.start(app)
    }

    @After
    fun end() {
        // The 45-minute duration set by the first test is put back to 60,000 ms for later tests.
        RobolectricPlayer.durationMs = 60_000L
        PlaybackSteps.end()
    }

    /**
     * Each log is taken as a map of strings, and vodId is compared as text, e.g. "14".
     */
    @Suppress("UNCHECKED_CAST")
    private fun logs(path: String, vodId: Int): List<Map<String, String>> =
        Playback.of(Backend.server).logs(path).map { it as Map<String, String> }.filter { it["vodId"] == "$vodId" }

    @Test
    fun aLoadLogOnPlayAndAPlayLogEveryMinute() {
        RobolectricPlayer.durationMs = 45 * 60_000L
        val detail = openTitle(app, 14)
        Steps.waitFor("the load log") { logs("vod/loadLog", 14).isNotEmpty() }
        // single: exactly one load log for the one line that was loaded.
        val load = logs("vod/loadLog", 14).single()
        assertEquals("1", load["status"])
        assertEquals("hd", load["siteId"])
        // Before play has run a minute, no play log has been sent.
        assertTrue(logs("app/playOnlineLog", 14).isEmpty())
        playUntil("the play log") { logs("app/playOnlineLog", 14).isNotEmpty() }
        val play = logs("app/playOnlineLog", 14).first()
        // Sent at a whole minute of play (a loaded machine may deliver the second minute's first),
        // with where the film is.
        val at = play["position"]!!.toInt()
        // Accepts positions within 5 s of a whole minute, from 55 s up: 60 gives (65 % 60) = 5, 55
        // gives 0, 125 gives 10, while 70 gives 15 and fails.
        assertTrue("at $at", at >= 55 && (at + 5) % 60 <= 10)
        // The player has reached at least the logged position less 5 s.
        assertTrue(player(detail.videoView)!!.currentPosition >= at * 1000L - 5_000)
        assertEquals("hd", play["siteId"])
    }

    @Test
    fun aLineThatFailsIsLoggedAsFailed() {
        // Opened by route instead of openTitle, and not played on; the line is expected to fail.
        val detail = Steps.open<VodDetailActivity>(app, "vod/detail?vodId=12")
        // The load log is awaited only after the player has reached its error state.
        Steps.waitFor("the broken line failing") { detail.videoView?.currentPlayState == BaseVideoView.STATE_ERROR }
        Steps.waitFor("the load log") { logs("vod/loadLog", 12).isNotEmpty() }
        val load = logs("vod/loadLog", 12).single()
        assertEquals("0", load["status"])
        assertEquals("old", load["siteId"])
    }
}
