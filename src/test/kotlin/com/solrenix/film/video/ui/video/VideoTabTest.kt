package com.solrenix.film.video.ui.video

import androidx.test.core.app.ApplicationProvider
import com.service.ServiceLocator
import com.solrenix.film.app.start.App
import com.solrenix.film.stub.server.Videos
import com.solrenix.film.testing.Steps.logIn
import com.solrenix.film.testing.Steps.logOut
import com.solrenix.film.testing.Steps.start
import com.solrenix.film.testing.VideoSteps.openVideoTab
import com.solrenix.film.testing.VideoSteps.pass
import com.solrenix.film.testing.VideoSteps.play
import com.solrenix.film.testing.VideoSteps.row
import com.solrenix.film.testing.VideoSteps.url
import com.video.api.VideoApi
import com.video.selection.VideoTabFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoTabTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun visitorAgain() = logOut()

    @Test
    fun theVideoTabShowsItsChannelsAndPlaysTheFeedsCurrentVideo() {
        val feed = openVideoTab(app)
        val tabs = (feed.parentFragment as VideoTabFragment).tabLayout
        assertEquals(listOf("短剧", "搞笑"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("重生之我在长安卖包子", feed.videoList[0].title)
        assertTrue(url(feed.videoView), url(feed.videoView).endsWith("/media/video-clip.m3u8?video=1"))
        assertEquals("第1集：包子铺开张", row(feed, 0).videoSummary.text.toString())
    }

    @Test
    fun aLikeIsKeptByTheServerAndASecondTapTakesItBack() {
        start(app)
        logIn("lisi", "abc12345")
        val feed = openVideoTab(app)
        val like = row(feed, 0).liveLike
        assertFalse(like.isSelected)

        like.performClick()
        play("the like") { feed.videoList[0].isLike }
        assertEquals(13, feed.videoList[0].likeCount)
        assertEquals("13", like.text.toString())
        assertTrue(like.isSelected)
        assertTrue(channelHome()[0].isLike)
        assertEquals(13, channelHome()[0].likeCount)

        pass(1_100)
        like.performClick()
        play("the like taken back") { !feed.videoList[0].isLike }
        assertFalse(like.isSelected)
        assertFalse(channelHome()[0].isLike)
        assertEquals(12, channelHome()[0].likeCount)
    }

    @Test
    fun theVideoPlayedSendsItsLoadLog() {
        openVideoTab(app)
        val logs = Videos.current.loadLogs
        play("the first video's load log") { logs.any { it["videoId"] == "1" } }
        assertEquals("101", logs.last { it["videoId"] == "1" }["channelId"])
    }

    /** The first channel's feed as the server now gives it to the signed-in user. */
    private fun channelHome() = ServiceLocator.create(VideoApi::class.java).getChannelHome("101", "0", "10").execute().body()!!.data
}
