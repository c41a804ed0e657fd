/*
 * Plays titles on the player detail screen with a Robolectric player whose duration is set to 45
 * minutes, and checks the danmaku layer over it. The checks cover danmaku loaded a minute at a
 * time and shown at their times, the switch that hides and shows them, and a danmaku sent by a
 * logged-in user appearing at once. The player duration is put back to 60,000 ms and the user is
 * logged out after each test, since both are shared with later tests.
 */
package com.solrenix.film.video.ui.detail

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.prinolix.popup.DanmakuDialog
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.PlaybackSteps
import com.solrenix.film.testing.PlaybackSteps.openTitle
import com.solrenix.film.testing.PlaybackSteps.playUntil
import com.solrenix.film.testing.PlaybackSteps.player
import com.solrenix.film.testing.Steps
import com.solrenix.film.video.R
import com.standin.player.RobolectricPlayer
import com.velvinia.vod.databinding.DanmakuInputBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The danmaku over the player: the episode's, loaded a minute at a time as it plays, shown, switched off and on, and one sent. */
@RunWith(RobolectricTestRunner::class)
class DanmakuTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        PlaybackSteps.start(app)
        // 45 × 60,000 = 2,700,000 ms, long enough for playback to reach the second minute's
        // danmaku at 65 s.
        RobolectricPlayer.durationMs = 45 * 60_000L
    }

    @After
    fun end() {
        RobolectricPlayer.durationMs = 60_000L
        Steps.logOut()
        PlaybackSteps.end()
    }

    /**
     * The texts of the danmaku the view is showing now.
     */
    private fun VodDetailActivity.shown(): List<String> =
        getDanmakuView().currentVisibleDanmakus.collection.map { it.text.toString() }

    private fun VodDetailActivity.position(): Long = player(videoView)!!.currentPosition

    @Test
    fun theEpisodesDanmakuShowAsItPlays() {
        val detail = openTitle(app, 1)
        assertEquals(View.VISIBLE, detail.getDanmakuView().visibility)
        // Title 1, episode 1: two in its first minute (2 s, 5 s), one in the second (65 s).
        playUntil("the first minute asked for", 100) { detail.lastDanmakuKey == "1-1-0" }
        // seekDanmakuDone holds the minutes already loaded; 0 is the first.
        Steps.waitFor("the first minute loaded") { detail.seekDanmakuDone.contains(0) }
        playUntil("the first minute's danmaku", 200) { detail.shown().contains("这集好看") }
        // The 5 s danmaku is showing, so the position must be between 5,000 and 9,000 ms.
        assertTrue("at ${detail.position()}", detail.position() in 5_000L..9_000L)
        // At that point the second minute's danmaku at 65 s has not appeared yet.
        assertFalse(detail.shown().contains("名场面"))
        playUntil("the second minute's danmaku", 500) { detail.shown().contains("名场面") }
        // The 65 s danmaku is showing, so the position must be between 65,000 and 70,000 ms.
        assertTrue("at ${detail.position()}", detail.position() in 65_000L..70_000L)
    }

    @Test
    fun theSwitchHidesTheDanmakuAndShowsThemAgain() {
        val detail = openTitle(app, 1)
        val switch = detail.findViewById<View>(R.id.xu_img_dan)
        // Danmaku are on when the screen opens, with the switch selected.
        assertTrue(switch.isSelected)
        Steps.click(switch)
        assertFalse(switch.isSelected)
        assertEquals(View.GONE, detail.getDanmakuView().visibility)
        // Switched off, the danmaku view is both hidden and disabled; switching on restores both.
        assertFalse(detail.getDanmakuView().enable)
        Steps.tap(switch)
        assertTrue(switch.isSelected)
        assertEquals(View.VISIBLE, detail.getDanmakuView().visibility)
        assertTrue(detail.getDanmakuView().enable)
    }

    @Test
    fun aDanmakuTypedAndSentAppearsAtOnce() {
        // Sending a danmaku is done as a logged-in user.
        Steps.logIn("zhangsan", "123456")
        val detail = openTitle(app, 2)
        Steps.click(detail.findViewById<View>(R.id.lyt_dan))
        val dialog = Steps.lastDialog() as DanmakuDialog
        assertTrue(dialog.isShowing)
        val input = dialog.binding.value as DanmakuInputBinding
        input.inputDanmaku.setText("这段太燃了")
        Steps.click(input.btnConfirm)
        // Confirming closes the dialog before the danmaku is checked in the view.
        assertFalse(dialog.isShowing)
        playUntil("the sent danmaku", 200) { detail.shown().contains("这段太燃了") }
    }
}
