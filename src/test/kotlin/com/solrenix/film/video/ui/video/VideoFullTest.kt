/*
 * Robolectric test of the full-screen video page, opened by its route with the clip, title,
 * position and other values as query text. It waits for playback, then checks that the player uses
 * the given URL, starts at or past the given position and is full screen, and that back presses
 * end the page. PlaybackSteps.start runs before each test and PlaybackSteps.end after it.
 */
package com.solrenix.film.video.ui.video

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.PlaybackSteps
import com.solrenix.film.testing.Steps.open
import com.solrenix.film.testing.VideoSteps.play
import com.solrenix.film.testing.VideoSteps.url
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.doikki.videoplayer.player.BaseVideoView

@RunWith(RobolectricTestRunner::class)
class VideoFullTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startApp() = PlaybackSteps.start(app)

    @After
    fun end() = PlaybackSteps.end()

    @Test
    fun fullScreenPlaysFromTheGivenPositionAndBackLeavesIt() {
        // Built on the test backend's base URL, so the route carries an absolute URL, which the
        // player is later expected to hold unchanged.
        val clip = Backend.server.baseUrl() + "media/video-clip.m3u8?video=2"
        // Opened by its route, whose values all come as text: the numbers are read as numbers.
        val full = open<VideoFullActivity>(app, Uri.parse("video/full?videoId=2&channelId=101&siteId=&videoTitle=重生之我在长安卖包子" +
            "&videoPosition=20000&isFree=1&duration=60").buildUpon().appendQueryParameter("videoUrl", clip).build().toString())
        // Waits until the player reports STATE_PLAYING, so the position and URL checks below read
        // a started player.
        play("the clip playing") { full.videoView.currentPlayState == BaseVideoView.STATE_PLAYING }
        assertEquals(clip, url(full.videoView))
        // The route gave videoPosition=20000, so the position must be at least 20000; the check is
        // "at least" because playback may already have moved on. The message shows the actual
        // position.
        assertTrue("${full.videoView.currentPosition}", full.videoView.currentPosition >= 20_000)
        assertTrue(full.videoView.isFullScreen)

        // Back leaves full screen first, then the page.
        full.onBackPressed()
        // A second press is made only when the first did not already end the page.
        if (!full.isFinishing) full.onBackPressed()
        assertTrue(full.isFinishing)
    }
}
