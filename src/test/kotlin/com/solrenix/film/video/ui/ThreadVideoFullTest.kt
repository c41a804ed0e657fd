package com.solrenix.film.video.ui

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.PlaybackSteps
import com.solrenix.film.testing.Steps.open
import com.solrenix.film.testing.VideoSteps.play
import com.solrenix.film.testing.VideoSteps.url
import com.solrenix.film.video.ui.thread.ThreadVideoFullActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.doikki.videoplayer.player.BaseVideoView

@RunWith(RobolectricTestRunner::class)
class ThreadVideoFullTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startApp() = PlaybackSteps.start(app)

    @After
    fun ownPlayerAgain() = PlaybackSteps.end()

    @Test
    fun aClipPlaysFullScreenFromItsPositionAndBackLeavesIt() {
        val clip = Backend.server.baseUrl() + "media/video-clip.m3u8?thread=2"
        val full = open<ThreadVideoFullActivity>(Intent(app, ThreadVideoFullActivity::class.java).putExtra("threadId", "2")
            .putExtra("channelId", "").putExtra("siteId", "").putExtra("videoUrl", clip).putExtra("videoTitle", "片段")
            .putExtra("videoPosition", 15_000).putExtra("startTime", 0).putExtra("duration", 60))
        play("the clip playing") { full.mVideoView.currentPlayState == BaseVideoView.STATE_PLAYING }
        assertEquals(clip, url(full.mVideoView))
        assertTrue("${full.mVideoView.currentPosition}", full.mVideoView.currentPosition >= 15_000)
        assertTrue(full.mVideoView.isFullScreen)

        // Back leaves full screen first, then the page.
        full.onBackPressed()
        if (!full.isFinishing) full.onBackPressed()
        assertTrue(full.isFinishing)
    }
}
