/*
 * Opens title 6 on the player detail screen, enters picture-in-picture through the screen's
 * button, and presses the small window's remote actions as the system would, by sending their
 * pending intents. After each press the main looper is idled so the broadcast reaches its
 * receiver, and the window's actions are read again from a freshly built params object. The checks
 * follow the middle action's title switching between pause and play, and the outer actions
 * changing the episode index and the URL the player loads.
 */
package com.solrenix.film.video.ui.detail

import android.app.RemoteAction
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.PlaybackSteps
import com.solrenix.film.testing.PlaybackSteps.openTitle
import com.solrenix.film.testing.PlaybackSteps.url
import com.solrenix.film.testing.Steps
import com.solrenix.film.video.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import xyz.doikki.videoplayer.player.BaseVideoView

/** Picture-in-picture: the player goes into the small window, whose buttons reach it through PipControlReceiver. */
@RunWith(RobolectricTestRunner::class)
class PipTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        PlaybackSteps.start(app)
    }

    @After
    fun end() {
        PlaybackSteps.end()
    }

    /** The buttons the small window shows now. */
    private fun VodDetailActivity.pipActions(): List<RemoteAction> =
        getPipManager().mPictureInPictureParamsBuilder.build().actions

    /** Presses the small window's button titled [title], as the system does (its broadcast). */
    private fun VodDetailActivity.press(title: String) {
        // first throws if no action carries the title, which fails the test.
        val action = pipActions().first { it.title == title }
        action.actionIntent.send()
        // Runs the delivered broadcast on the main thread before anything is checked.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSmallWindowsButtonsPauseAndPlayAndMoveBetweenEpisodes() {
        val detail = openTitle(app, 6)
        Steps.click(detail.findViewById<View>(R.id.btn_pip))
        assertTrue(detail.isInPictureInPictureMode)
        assertEquals(listOf("快退", "暂停", "快进"), detail.pipActions().map { it.title.toString() })

        detail.press("暂停")
        // The play state is polled, since the pause reaches the player after the broadcast has
        // been handled.
        Steps.waitFor("paused") { detail.videoView?.currentPlayState == BaseVideoView.STATE_PAUSED }
        assertEquals(listOf("快退", "播放", "快进"), detail.pipActions().map { it.title.toString() })
        detail.press("播放")
        Steps.waitFor("playing again") { detail.videoView?.currentPlayState == BaseVideoView.STATE_PLAYING }

        // Forward moves to the next episode, back to the one before.
        detail.press("快进")
        // Both the episode's URL and the playing state are waited for, so the check does not pass
        // on the new URL while it is still loading.
        Steps.waitFor("episode 2") { url(detail).contains("vod=6&site=hd&ep=2") && detail.videoView?.currentPlayState == BaseVideoView.STATE_PLAYING }
        assertEquals(2, detail.vodViewModel.episodeIndex)
        detail.press("快退")
        Steps.waitFor("episode 1") { url(detail).contains("vod=6&site=hd&ep=1") && detail.videoView?.currentPlayState == BaseVideoView.STATE_PLAYING }
        assertEquals(1, detail.vodViewModel.episodeIndex)
    }
}
