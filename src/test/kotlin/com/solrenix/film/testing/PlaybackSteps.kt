package com.solrenix.film.testing

import android.os.Looper
import com.solrenix.film.app.start.App
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.standin.player.RobolectricPlayer
import org.robolectric.Shadows.shadowOf
import xyz.doikki.videoplayer.player.BaseVideoView
import java.time.Duration

/** Steps of the playback tests: a run whose players are the stand-in, the player a view plays with, time that passes while it plays. */
object PlaybackSteps {

    /** As [Steps.start], in a run that names the stand-in player in the app's player setting (Robolectric has no decoders). */
    fun start(app: App) {
        System.setProperty("dk.player.factory", "com.standin.player.RobolectricPlayerFactory")
        Steps.start(app)
    }

    /** Back to the app's own player, so that tests of other classes in the same JVM run as before. */
    fun end() {
        System.clearProperty("dk.player.factory")
    }

    /** The player [view] plays with, when it is the stand-in. */
    fun player(view: BaseVideoView<*>?): RobolectricPlayer? {
        val field = BaseVideoView::class.java.getDeclaredField("mMediaPlayer")
        field.isAccessible = true
        return view?.let { field.get(it) as? RobolectricPlayer }
    }

    /** Opens title [vodId] as a link does (route vod/detail) and waits until its player plays. */
    fun openTitle(app: App, vodId: Int): VodDetailActivity {
        val detail = Steps.open<VodDetailActivity>(app, "vod/detail?vodId=$vodId")
        Steps.waitFor("title $vodId playing") { detail.videoView?.currentPlayState == BaseVideoView.STATE_PLAYING }
        return detail
    }

    /** The URL the detail screen's player plays. */
    fun url(detail: VodDetailActivity): String = player(detail.videoView)?.url.orEmpty()

    /** Lets the clock run, [stepMs] a turn (players play on), until [condition] holds (30 s of real time at most). */
    fun playUntil(what: String, stepMs: Long = 500, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            Thread.sleep(10)
        }
    }
}
