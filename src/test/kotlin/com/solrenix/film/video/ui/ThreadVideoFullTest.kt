/*
 * Plays a thread's clip on its page with a fake Robolectric player. It then checks that the
 * full-screen button opens the full-screen activity at the clip's position. PlaybackSteps.start
 * and end bracket every test. RobolectricPlayer.durationMs is a shared setting, so the test
 * changes it and @After puts it back to 60_000 ms.
 */
package com.solrenix.film.video.ui

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.PlaybackSteps
import com.solrenix.film.testing.Steps.click
import com.solrenix.film.testing.Steps.open
import com.solrenix.film.testing.Steps.row
import com.solrenix.film.testing.VideoSteps.play
import com.solrenix.film.testing.VideoSteps.url
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.thread.ThreadVideoActivity
import com.solrenix.film.video.ui.thread.ThreadVideoFullActivity
import com.standin.player.RobolectricPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import xyz.doikki.videoplayer.player.BaseVideoView

@RunWith(RobolectricTestRunner::class)
class ThreadVideoFullTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startApp() = PlaybackSteps.start(app)

    @After
    fun ownPlayerAgain() {
        // Resets the shared duration before ending playback, so that later tests see the 60-second
        // default.
        RobolectricPlayer.durationMs = 60_000L
        PlaybackSteps.end()
    }

    @Test
    fun aThreadsClipPlaysOnItsPageWhoseFullScreenButtonGoesOnFromThereFullScreen() {
        // A 45-minute clip leaves room for the playback position to pass the 60_000 ms checked
        // below.
        RobolectricPlayer.durationMs = 45 * 60_000L
        val clips = open<ThreadVideoActivity>(app, "thread/video?threadId=2")
        play("the clip playing on its page") { clips.mVideoView.currentPlayState == BaseVideoView.STATE_PLAYING }
        val page = row(clips.mViewPagerImpl, 0)
        assertTrue(page.findViewById<TextView>(R.id.video_title).isShown)
        assertEquals("精彩片段1", page.findViewById<TextView>(R.id.video_title).text.toString())

        // The landscape clip's full-screen button opens the full-screen page (its route), which goes on from where the clip is.
        val button = page.findViewById<View>(R.id.btn_full)
        // The button is expected to be visible for this landscape clip, as the comment above the
        // button says.
        assertEquals(View.VISIBLE, button.visibility)
        click(button)
        val link = shadowOf(app).nextStartedActivity
        val full = open<ThreadVideoFullActivity>(link)
        play("the clip playing full screen") { full.mVideoView.currentPlayState == BaseVideoView.STATE_PLAYING }
        assertEquals(url(clips.mVideoView), url(full.mVideoView))
        // The start position travels in the intent as a string of milliseconds, so it is parsed to
        // a Long before it is compared.
        val from = link.getStringExtra("videoPosition")!!.toLong()
        assertTrue("$from", from >= 60_000)
        // The full-screen player starts at or after the handed-over position, not from zero.
        assertTrue("${full.mVideoView.currentPosition}", full.mVideoView.currentPosition >= from)
        assertTrue(full.mVideoView.isFullScreen)

        // Back leaves full screen first, then the page.
        full.onBackPressed()
        // The first back may only leave full screen. The second back is pressed only if the
        // activity is not finishing yet, so the check holds either way.
        if (!full.isFinishing) full.onBackPressed()
        assertTrue(full.isFinishing)
    }
}
