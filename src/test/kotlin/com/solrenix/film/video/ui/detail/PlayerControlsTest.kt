/*
 * Drives the detail screen's player controls through their own views under Robolectric, then
 * checks what the player and the app hold afterwards. Each test opens a title through
 * PlaybackSteps and taps labels or popup rows. It reads the result back from the player URL, the
 * label text or the popup rows. The settings test then opens a second title to check that the
 * choices carry over. The process-wide values these tests change are reset in end, so no test
 * starts with another's settings.
 */
package com.solrenix.film.video.ui.detail

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.prinolix.popup.BitratePopup
import com.prinolix.popup.SourcePopup
import com.prinolix.popup.VodEpisodePopup
import com.prinolix.popup.VodSettingPopup
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.PlaybackSteps
import com.solrenix.film.testing.PlaybackSteps.openTitle
import com.solrenix.film.testing.PlaybackSteps.player
import com.solrenix.film.testing.PlaybackSteps.url
import com.solrenix.film.testing.Steps
import com.solrenix.film.video.R
import com.solrovan.DialogVodBitrateBinding
import com.velvinia.vod.databinding.TitledListBinding
import com.velvinia.vod.databinding.ViewListBinding
import com.standin.player.RobolectricPlayer
import com.video.pip.PlaybackSettings
import com.video.pip.VideoConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.doikki.videoplayer.player.BaseVideoView

/** The player's quality (line) and its settings popup: what is picked plays at once and stays for later titles. */
@RunWith(RobolectricTestRunner::class)
class PlayerControlsTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        PlaybackSteps.start(app)
    }

    @After
    fun end() {
        // Puts back every shared value the settings test changes: the 45-minute duration, the head
        // and tail seconds, the brightness and the scale mode. Without this, the next test would
        // open its title with them already applied.
        RobolectricPlayer.durationMs = 60_000L
        VideoConfig.INSTANCE.setPlayStart2(0)
        VideoConfig.INSTANCE.setPlayEnd2(0)
        PlaybackSettings.brightness = 0f
        PlaybackSettings.setScaleMode(BaseVideoView.SCREEN_SCALE_DEFAULT)
        PlaybackSteps.end()
    }

    /** Moves [bar] to [value] as a user does (through its set-progress action). */
    private fun slide(bar: SeekBar, value: Int) {
        // ACTION_SET_PROGRESS moves the bar through its user-change path, so the popup's change
        // listener reacts as it would to a drag. performAccessibilityAction returns false when the
        // bar refuses the action, and the assertion turns that into a failure.
        val args = Bundle().apply { putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, value.toFloat()) }
        assertTrue(bar.performAccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS.id, args))
    }

    private fun scaleOf(detail: VodDetailActivity): Int {
        // The scale type sits in a private field of BaseVideoView, so it is read by reflection
        // from the activity's video view. If that field is renamed, getDeclaredField throws.
        val field = BaseVideoView::class.java.getDeclaredField("mCurrentScreenScaleType")
        field.isAccessible = true
        return field.getInt(detail.videoView)
    }

    private fun openSettings(detail: VodDetailActivity): VodSettingPopup {
        // Tapping the settings button creates the lazy popup. isShowing confirms that the instance
        // taken from settingPopupLazy is the one the tap opened.
        Steps.click(detail.findViewById<View>(R.id.btn_setting))
        val popup = detail.settingPopupLazy.value as VodSettingPopup
        assertTrue(popup.isShowing)
        return popup
    }

    /** The names the laid-out rows of [list] show. */
    private fun rowTexts(list: RecyclerView): List<String> =
        (0 until list.adapter!!.itemCount).map { ((Steps.row(list, it) as ViewGroup).getChildAt(0) as TextView).text.toString() }

    @Test
    fun theSourceEpisodeAndLinePopupsNameTheirRows() {
        val detail = openTitle(app, 3)
        Steps.click(detail.findViewById<View>(R.id.xu_txt_source))
        assertEquals(listOf("跳转线路", "高清线路", "极速线路"), rowTexts((detail.sourcePopupLazy.value as SourcePopup).binding.list))
        Steps.click(detail.findViewById<View>(R.id.xu_txt_episode))
        val episodes = TitledListBinding.bind((detail.episodePopupLazy.value as VodEpisodePopup).contentView).list
        assertEquals((1..6).map { "第${it}集" }, rowTexts(episodes))
        // Outside full screen the line label opens the bottom line popup.
        Steps.click(detail.findViewById<View>(R.id.xu_txt_bitrate))
        assertTrue(detail.lineDialog.isShowing)
        assertEquals(listOf("高清", "流畅"), rowTexts((detail.lineDialog.binding.value as DialogVodBitrateBinding).recyclerView))
        // In full screen (a landscape video) the lines open in the side popup.
        detail.videoView!!.startFullScreen()
        // In full screen the same label opens a different popup. The lines are then read from
        // lineWindowPopup's ListView rather than lineDialog's RecyclerView, and both must list the
        // same two lines.
        Steps.click(detail.findViewById<View>(R.id.xu_txt_bitrate))
        assertEquals(listOf("高清", "流畅"), rowTexts(ViewListBinding.bind(detail.lineWindowPopup.contentView).listView))
    }

    @Test
    fun aLinePickedPlaysAtOnceAndStaysForTheNextEpisode() {
        val detail = openTitle(app, 21)
        // The message argument prints the actual URL if the check fails. Episode 1 of title 21
        // starts on play-720, the 高清 line.
        assertTrue(url(detail), url(detail).contains("play-720.m3u8?vod=21&site=hd&ep=1"))
        // The line label names the line that plays.
        val label = detail.findViewById<TextView>(R.id.xu_txt_bitrate)
        assertEquals(listOf("高清"), Steps.texts(label))
        Steps.click(label)
        val popup = detail.bitratePopupLazy.value as BitratePopup
        assertTrue(popup.isShowing)
        // Row 1 is the second line, 流畅. The wait needs both the play-480 URL and STATE_PLAYING,
        // since the switch loads a new stream.
        Steps.click(Steps.row((popup.binding.value as DialogVodBitrateBinding).recyclerView, 1))
        Steps.waitFor("the 流畅 line playing") { url(detail).contains("play-480.m3u8?vod=21&site=hd&ep=1") && detail.videoView?.currentPlayState == BaseVideoView.STATE_PLAYING }
        assertEquals(listOf("流畅"), Steps.texts(label))
        Steps.click(detail.findViewById<View>(R.id.iv_next))
        // The next episode also loads play-480, so the picked line outlives the episode it was
        // picked on.
        Steps.waitFor("episode 2 on the same line") { url(detail).contains("play-480.m3u8?vod=21&site=hd&ep=2") }
    }

    @Test
    fun theSettingsActAtOnceAndAreKeptForTheNextTitle() {
        // A 45-minute duration leaves room past the 90-second head slid below. The 60 s default
        // would end before that point.
        RobolectricPlayer.durationMs = 45 * 60_000L
        val first = openTitle(app, 22)
        val popup = openSettings(first)
        val views = popup.getBinding()
        slide(views.volumeSeekBar, 7)
        slide(views.brightnessSeekBar, 200)
        slide(views.headSeekBar, 90)
        slide(views.tailSeekBar, 30)
        // Clicking the second child of lytSpeed is expected to set the video view's scale type to
        // 2, which scaleOf reads below.
        Steps.click(views.lytSpeed.getChildAt(1))
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // Brightness progress 200 is expected as a window brightness of 200 / 255, about 0.78,
        // within 0.01.
        assertEquals(200 / 255f, first.window.attributes.screenBrightness, 0.01f)
        assertEquals(2, scaleOf(first))

        val next = openTitle(app, 23)
        // The intro of the next title is skipped by the kept head seconds; brightness and scale stay.
        assertTrue(player(next.videoView)!!.currentPosition >= 90_000)
        assertEquals(200 / 255f, next.window.attributes.screenBrightness, 0.01f)
        assertEquals(2, scaleOf(next))
        // Opening settings on the second title fills the bars from the kept values, so each bar
        // shows what was slid on the first title.
        val shown = openSettings(next).getBinding()
        assertEquals(7, shown.volumeSeekBar.progress)
        assertEquals(200, shown.brightnessSeekBar.progress)
        assertEquals(90, shown.headSeekBar.progress)
        assertEquals(30, shown.tailSeekBar.progress)
    }
}
