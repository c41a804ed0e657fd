package com.solrenix.film.video.ui.detail

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.prinolix.popup.BitratePopup
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.PlaybackSteps
import com.solrenix.film.testing.PlaybackSteps.openTitle
import com.solrenix.film.testing.PlaybackSteps.playUntil
import com.solrenix.film.testing.PlaybackSteps.url
import com.solrenix.film.testing.Steps
import com.solrovan.DialogVodBitrateBinding
import com.standin.player.RobolectricPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.BaseVideoView

/** What the player tells the user about the network (a slow line, mobile data) and the logs it sends the server. */
/** What the player tells the user about the network: a line too slow to load, and mobile data. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTipsTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    /** The network before a test made it mobile data (given back after it). */
    private var saved: NetworkInfo? = null
    private var madeMobile = false

    @Before
    fun start() {
        PlaybackSteps.start(app)
    }

    @After
    fun end() {
        if (madeMobile) shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(saved)
        PlaybackSteps.end()
    }

    @Test
    fun aLineTooSlowToLoadShowsTheTipAndOffersTheOtherLine() {
        // Title 29's 高清 line takes the connection and never answers.
        val detail = Steps.open<VodDetailActivity>(app, "vod/detail?vodId=29")
        Steps.waitFor("the player loading") { url(detail).contains("play-720.m3u8?vod=29") }
        playUntil("the slow-load tip", 2_000) { ShadowToast.getTextOfLatestToast() == "哎哟，太繁忙了\n切换一下线路吧！" }
        val lines = detail.bitratePopupLazy.value as BitratePopup
        assertTrue(lines.isShowing)
        Steps.click(Steps.row((lines.binding.value as DialogVodBitrateBinding).recyclerView, 1))
        Steps.waitFor("the 流畅 line playing") { url(detail).contains("play-480.m3u8?vod=29") && detail.videoView?.currentPlayState == BaseVideoView.STATE_PLAYING }
    }

    @Test
    fun onMobileDataThePlayerSaysSo() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        saved = connectivity.activeNetworkInfo
        madeMobile = true
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED))
        val detail = openTitle(app, 15)
        val tip = detail.tipView
        Steps.waitFor("the mobile-data tip") { tip.visibility == View.VISIBLE }
        assertEquals("当前正在使用移动网络播放", (tip.getChildAt(0) as TextView).text.toString())
    }
}
