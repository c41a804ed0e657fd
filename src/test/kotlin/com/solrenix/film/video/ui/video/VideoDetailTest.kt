/*
 * Robolectric tests of the short-video detail page: a lone video, a group's pager opened on the
 * requested video, a like, the comment sheet and a reply. Each test runs between the playback
 * helpers' start and end, followed by a logout. openDetail opens the page by route and waits until
 * the player is playing and its url ends with the requested video id. The row extension picks the
 * pager child bound to the current position, so assertions read the visible page's views. Server
 * state is checked through ServiceLocator-made API clients, which run calls synchronously and
 * unwrap body and data with !!, so a missing part fails the test.
 */
package com.solrenix.film.video.ui.video

import androidx.test.core.app.ApplicationProvider
import com.service.ServiceLocator
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Steps.click
import com.solrenix.film.testing.Steps.logIn
import com.solrenix.film.testing.Steps.logOut
import com.solrenix.film.testing.Steps.open
import com.solrenix.film.testing.PlaybackSteps
import com.solrenix.film.testing.Steps
import com.solrenix.film.testing.VideoSteps.pass
import com.pridatec.ui.CommentDialog
import com.solrenix.film.video.data.VideoCommentItem
import com.solrenix.film.video.ui.review.CommentItemView
import com.video.api.VideoCommentApi
import com.solrenix.film.testing.VideoSteps.play
import com.solrenix.film.testing.VideoSteps.url
import com.solrenix.film.video.ui.detail.VodDetailActivity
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

    /** The page may start its player before a test could hand it one: the run's players are the stand-in from the start. */
    @Before
    fun startApp() = PlaybackSteps.start(app)

    @After
    fun visitorAgain() {
        // Logs out before the playback helpers end.
        logOut()
        PlaybackSteps.end()
    }

    /** Opens the detail page as a link does and waits until [videoId] plays. */
    private fun openDetail(route: String, videoId: String): VideoDetailActivity {
        val detail = open<VideoDetailActivity>(app, route)
        play("video $videoId playing") {
            // The url check ensures the page is playing the requested video and not just some
            // video.
            detail.mVideoView.currentPlayState == BaseVideoView.STATE_PLAYING && url(detail.mVideoView).endsWith("?video=$videoId")
        }
        return detail
    }

    private fun VideoDetailActivity.row(): VideoDetailHolder =
        (0 until mViewPagerImpl.childCount).map { mViewPagerImpl.getChildAt(it).tag as VideoDetailHolder }.first { it.bindPosition == currentPosition }

    @Test
    fun aVideoOutsideAnyGroupPlaysAlone() {
        val detail = openDetail("video/detail?videoId=7", "7")
        // Without a group, the page's list holds only the requested video.
        assertEquals(listOf("7"), detail.videos.map { it.id })
        assertEquals("清晨的炊烟", detail.row().videoSummary.text.toString())
    }

    @Test
    fun theCommentSheetTakesACommentOnThePagesVideoAndAReplyToAComment() {
        logIn("lisi", "abc12345")
        val detail = openDetail("video/detail?videoId=1&groupId=1", "1")
        // The count is read before posting so the later check can expect count + 1.
        val count = detail.videos[0].commentCount
        click(detail.row().liveComment)
        // Tapping the comment button leaves a CommentDialog as the page's detail task.
        val sheet = detail.detailTask as CommentDialog
        assertTrue(sheet.isShowing)
        play("the video's comments") { sheet.commentAdapter.items().isNotEmpty() }
        // The sheet counts what the page's comment button counts.
        assertEquals("评论 $count", sheet.binding.titleText.text.toString())
        assertEquals("$count", detail.row().liveComment.text.toString())

        sheet.binding.contentText.setText("开张大吉")
        click(sheet.binding.btnSubmit)
        // Queries the server for video 1's comments, which checks that the post was stored and not
        // only shown.
        play("the comment kept") { comments("1").any { it.content == "开张大吉" } }
        // With 5 comments before the post, the button must read "6" after it.
        play("the count") { detail.row().liveComment.text.toString() == "${count + 1}" }
        // As in the feed's sheet, the comment posted heads the list.
        play("the comment listed") { (Steps.row(sheet.binding.list, 0) as CommentItemView).binding.tvContent.text.toString() == "开张大吉" }

        // A comment's avatar makes the next post a reply to it.
        val first = sheet.commentAdapter.items()[0] as VideoCommentItem
        click((Steps.row(sheet.binding.list, 0) as CommentItemView).binding.lytAvatar)
        pass(5_100)
        sheet.binding.contentText.setText("同去同去")
        click(sheet.binding.btnSubmit)
        play("the reply kept") {
            // The reply must appear in the reply list of the captured comment, not among the
            // video's top-level comments.
            ServiceLocator.create(VideoCommentApi::class.java).getReplyList(first.id, "").execute().body()!!.data!!.items.any { it.content == "同去同去" }
        }
    }

    /** The comments of video [id] as the server keeps them. */
    private fun comments(id: String) = ServiceLocator.create(VideoCommentApi::class.java).getComments(id, "").execute().body()!!.data!!.items

    @Test
    fun aGroupsVideosFillThePagerOnTheVideoAskedForWhichTheUserCanLikeAndWhoseTitleOpens() {
        logIn("lisi", "abc12345")
        val detail = openDetail("video/detail?videoId=2&groupId=1", "2")
        // Group 1 holds videos 1, 2 and 3. Asking for video 2 lands the pager on index 1.
        assertEquals(listOf("1", "2", "3"), detail.videos.map { it.id })
        assertEquals(1, detail.binding.viewPager.currentItem)
        assertEquals("第2集：县令来买包子", detail.row().videoSummary.text.toString())

        click(detail.row().liveLike)
        // Waits until the like request is done before reading the button state and the server.
        play("the like") { !detail.likeInProgress }
        assertTrue(detail.row().liveLike.isSelected)
        // The server's detail for video 2 must now report the like.
        assertTrue(ServiceLocator.create(VideoApi::class.java).getVideoDetail("2").execute().body()!!.data.isLike)

        // The video comes from a title: its button opens the title's detail page.
        click(detail.row().btnPlay)
        // The play button starts VodDetailActivity for the title the video comes from.
        assertEquals(VodDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
