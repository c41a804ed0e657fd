/*
 * Casts an episode to a TV over DLNA, using a TvRenderer that runs inside the test process and a
 * stub backend. Before each test the control point's search location is set to the renderer's
 * description, the cast service's binder is registered for bindService, and the shared CastState
 * selection is cleared. After each test the opened activity is torn down, the renderer is stopped
 * and the property is cleared. Each test opens route vod/cast through open, waits for this test's
 * TV to appear in the device list, taps its row, and then reads the renderer's URI, metadata and
 * transport state.
 */
package com.solrenix.film.video.ui

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.android.cast.dlna.dmc.DLNACastService
import com.gardelia.CastState
import com.quanerel.RouteRegistry
import com.solrenix.film.app.start.App
import com.solrenix.film.stub.tv.TvRenderer
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.Host
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.cast.VodCastActivity
import com.solrenix.film.video.widget.component.XuVodCastView
import org.fourthline.cling.controlpoint.ControlPoint
import org.fourthline.cling.model.meta.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VodCastTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Each test instance starts its own renderer, and tvPosition matches on that renderer's udn to
     * pick out its row.
     */
    private val tv = TvRenderer.start("客厅电视")
    /**
     * Held so tvOff can tear down the activity a test opened; it stays null if a test never calls
     * open.
     */
    private var screen: ActivityController<VodCastActivity>? = null

    @Before
    fun aTvOnThisMachine() {
        Host.online(app)
        Backend.storeLine(app)
        // The setting that stands for the network: the TV's description on 127.0.0.1.
        System.setProperty(ControlPoint.SEARCH_LOCATIONS, tv.location())
        // Android creates the bound service; under Robolectric its binder is handed over.
        val service = Robolectric.setupService(DLNACastService::class.java)
        // From here on, any bindService for DLNACastService receives this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DLNACastService::class.java), service.onBind(Intent()))
        // CastState is static and shared, so a selection left by an earlier test is cleared before
        // this one.
        CastState.selectedDeviceId = ""
        CastState.selectedDeviceName = ""
        // Waits up to 10 seconds, in 20 ms steps, for the registry to hold three more interceptors
        // than it held after the previous setup, e.g. 0 to 3 for the first test and 3 to 6 for the
        // second.
        val deadline = System.currentTimeMillis() + 10_000
        while (RouteRegistry.interceptors.size < interceptorsSeen + 3 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The new count is stored as the baseline whether the loop ended by reaching it or by the
        // deadline.
        interceptorsSeen = RouteRegistry.interceptors.size
    }

    @After
    fun tvOff() {
        // The safe calls make this a no-op when the test opened no activity.
        screen?.pause()?.stop()?.destroy()
        tv.stop()
        System.clearProperty(ControlPoint.SEARCH_LOCATIONS)
    }

    companion object {
        /**
         * Kept in the companion because JUnit builds a new instance for every test, while the
         * registry's interceptors build up across the whole process.
         */
        private var interceptorsSeen = 0
    }

    @Test
    fun aTapOnTheTvFoundSendsTheResolvedEpisodeAndPlaysItAndASecondTapStopsIt() {
        // The entry goes through cast/jump, a redirect, so what reaches the TV must be the URL it
        // resolves to and not this one.
        val entry = Backend.server.baseUrl() + "cast/jump?to=cast-film.m3u8"
        val cast = open(entry, "第1集")
        // The play link redirects to a master playlist of one entry: that entry is what is sent.
        val resolved = Backend.server.baseUrl() + "media/cast-film-720.m3u8"
        // Tapping before the view model holds the resolved URL would send an earlier value.
        waitFor("the url resolved") { cast.vm.url == resolved }

        val row = deviceRow(cast)
        assertEquals("客厅电视", row.findViewById<TextView>(R.id.txt_title).text.toString())
        row.performClick()
        // Runs the callbacks the cast posted to the main thread before the renderer and the row
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(resolved, tv.currentUri())
        // The metadata is passed as the failure message so a mismatch shows what was sent.
        assertTrue(tv.currentMetadata(), tv.currentMetadata().contains("<dc:title>第1集</dc:title>"))
        assertEquals("PLAYING", tv.transportState())
        assertEquals(tv.udn(), CastState.selectedDeviceId)
        assertEquals("客厅电视", CastState.selectedDeviceName)
        // The row is looked up again because the adapter may have rebound it after the selection
        // changed.
        assertEquals(View.VISIBLE, deviceRow(cast).findViewById<View>(R.id.img_check).visibility)

        // Tapping the selected TV releases it: it stops, and nothing is selected.
        deviceRow(cast).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("STOPPED", tv.transportState())
        assertEquals("", CastState.selectedDeviceId)
        assertEquals(View.GONE, deviceRow(cast).findViewById<View>(R.id.img_check).visibility)
    }

    @Test
    fun aTvThatCannotFetchTheUrlFailsTheCastWithItsMessageAndNothingStaysSelected() {
        // A media URL the renderer cannot fetch, so the cast is expected to fail on the TV's side.
        val cast = open(Backend.server.baseUrl() + "media/cast-missing.mp4", "第2集")

        deviceRow(cast).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val toast = ShadowToast.getTextOfLatestToast()
        // The toast begins with the failure text followed by the renderer's error; 716 is the UPnP
        // AVTransport code for a resource not found.
        assertTrue(toast, toast.startsWith("投屏失败了\nResource not found (716"))
        assertEquals("", CastState.selectedDeviceId)
        assertEquals("", CastState.selectedDeviceName)
        // The renderer never took the media, so it reports no media present rather than stopped.
        assertEquals("NO_MEDIA_PRESENT", tv.transportState())
    }

    @Test
    fun thePlayersCastViewPausesResumesSeeksAndStopsTheTv() {
        val url = Backend.server.baseUrl() + "media/cast-film-720.m3u8"
        val cast = open(url, "第3集")
        deviceRow(cast).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("PLAYING", tv.transportState())

        // The player's cast view, over a film of 45 minutes.
        val view = XuVodCastView(cast)
        // The view is built directly, with the activity as its context, and gets the callback that
        // records its closing.
        var closed = false
        view.setOnCastClose { closed = true }
        view.visibility = View.VISIBLE
        // 2,700,000 ms is 45 × 60,000 ms, the film's length; the second argument is 60,000 ms.
        view.setProgress(2_700_000, 60_000)

        val pause = view.findViewById<TextView>(R.id.btn_pause)
        pause.performClick()
        assertEquals("PAUSED_PLAYBACK", tv.transportState())
        // While the TV is paused, the same button shows the resume label.
        assertEquals("继续", pause.text.toString())
        pause.performClick()
        assertEquals("PLAYING", tv.transportState())

        val bar = view.findViewById<SeekBar>(R.id.seek_bar)
        // 1,265,000 ms is 21 × 60,000 + 5,000, which the renderer reports as 00:21:05; the seek is
        // sent when the listener's stop-tracking call runs, invoked directly here since no touch
        // occurs.
        bar.progress = 1_265_000
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        assertEquals("00:21:05", tv.position())

        view.findViewById<View>(R.id.btn_exit).performClick()
        assertEquals("STOPPED", tv.transportState())
        // Stopping leaves the renderer's current URI in place.
        assertEquals(url, tv.currentUri())
        assertEquals(View.GONE, view.visibility)
        assertTrue(closed)
    }

    /** Opens route vod/cast as the player's cast button does, with the episode's url and title. */
    private fun open(url: String, title: String): VodCastActivity {
        // Both values are encoded so the URL's own query and the title's characters stay inside
        // their parameters; route returns true only when it handled the URI.
        assertTrue(RouteRegistry.route(app, Uri.parse("vod/cast?url=${Uri.encode(url)}&title=${Uri.encode(title)}"), Bundle()))
        // The route starts the activity through the application, so the intent is taken from
        // Robolectric's queue and built into an activity by hand.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(VodCastActivity::class.java.name, intent.component!!.className)
        screen = Robolectric.buildActivity(VodCastActivity::class.java, intent).setup()
        val cast = screen!!.get()
        // The registry may still list TVs from earlier tests, so the wait is for this test's TV
        // specifically.
        waitFor("the TV listed") { tvPosition(cast) >= 0 }
        return cast
    }

    private fun deviceRow(cast: VodCastActivity): View {
        val list = cast.findViewById<RecyclerView>(R.id.recycler_view)
        // findViewHolderForAdapterPosition returns null until the row is laid out, and also for
        // position -1, when the TV is not listed.
        waitFor("the row laid out") { list.findViewHolderForAdapterPosition(tvPosition(cast)) != null }
        return list.findViewHolderForAdapterPosition(tvPosition(cast))!!.itemView
    }

    /** This test's TV in the list (TVs of earlier tests may still be known to the registry). */
    private fun tvPosition(cast: VodCastActivity) =
        cast.adapter.mDevices.indexOfFirst { (it as Device).identity.udn.identifierString == tv.udn() }

    /**
     * Polls every 20 ms, advancing the main looper by 20 ms and sleeping 20 ms of real time, so
     * posted UI work and the renderer's own threads both move on; fails with the description after
     * 10 seconds.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            // Lets the main looper run, frames (layout) included.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
