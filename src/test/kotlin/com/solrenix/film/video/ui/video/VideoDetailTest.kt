package com.solrenix.film.video.ui.video

import androidx.test.core.app.ApplicationProvider
import com.service.ServiceLocator
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Steps.click
import com.solrenix.film.testing.Steps.logIn
import com.solrenix.film.testing.Steps.logOut
import com.solrenix.film.testing.Steps.open
import com.solrenix.film.testing.Steps.start
import com.solrenix.film.testing.VideoSteps.play
import com.solrenix.film.testing.VideoSteps.url
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.standin.player.RobolectricPlayerFactory
import com.video.api.VideoApi
import com.video.selection.VideoDetailHolder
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
class VideoDetailTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startApp() = start(app)

    @After
    fun visitorAgain() = logOut()

    /** Opens the detail page as a link does; its player is the stand-in; waits until [videoId] plays. */
    private fun openDetail(route: String, videoId: String): VideoDetailActivity {
        val detail = open<VideoDetailActivity>(app, route)
        detail.mVideoView.setPlayerFactory(RobolectricPlayerFactory.create())
        play("video $videoId playing") {
            detail.mVideoView.currentPlayState == BaseVideoView.STATE_PLAYING && url(detail.mVideoView).endsWith("?video=$videoId")
        }
        return detail
    }

    private fun VideoDetailActivity.row(): VideoDetailHolder =
        (0 until mViewPagerImpl.childCount).map { mViewPagerImpl.getChildAt(it).tag as VideoDetailHolder }.first { it.bindPosition == currentPosition }

    @Test
    fun aGroupsVideosFillThePagerOnTheVideoAskedForWhichTheUserCanLikeAndWhoseTitleOpens() {
        logIn("lisi", "abc12345")
        val detail = openDetail("video/detail?videoId=2&groupId=1", "2")
        assertEquals(listOf("1", "2", "3"), detail.videos.map { it.id })
        assertEquals(1, detail.binding.viewPager.currentItem)
        assertEquals("第2集：县令来买包子", detail.row().videoSummary.text.toString())

        click(detail.row().liveLike)
        play("the like") { !detail.likeInProgress }
        assertTrue(detail.row().liveLike.isSelected)
        assertTrue(ServiceLocator.create(VideoApi::class.java).getVideoDetail("2").execute().body()!!.data.isLike)

        // The video comes from a title: its button opens the title's detail page.
        click(detail.row().btnPlay)
        assertEquals(VodDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
