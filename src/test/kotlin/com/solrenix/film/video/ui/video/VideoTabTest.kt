/*
 * Robolectric tests of the video tab. Each one opens the feed through openVideoTab and checks one
 * part of it: its channel tabs, playback of the current page, likes and favours kept by the stub
 * server, the load log, an ad image's countdown, the group list dialog and the comment sheet.
 * Tests that need an account call start and logIn first. The two private helpers read the server's
 * state through ServiceLocator APIs, so the checks see what was stored and not only what the views
 * show.
 */
package com.solrenix.film.video.ui.video

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.solrenix.film.testing.Steps.click
import com.solrenix.film.video.data.VideoCommentItem
import com.solrenix.film.video.ui.review.CommentItemView
import com.video.api.VideoCommentApi
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.BaseVideoView
import com.service.ServiceLocator
import com.solrenix.film.app.start.App
import com.solrenix.film.stub.server.Videos
import com.solrenix.film.testing.Steps.logIn
import com.solrenix.film.testing.Steps.logOut
import com.solrenix.film.testing.Steps
import com.solrenix.film.testing.Steps.start
import com.solrenix.film.testing.VideoSteps.openVideoTab
import com.solrenix.film.testing.VideoSteps.pass
import com.solrenix.film.testing.VideoSteps.play
import com.solrenix.film.testing.VideoSteps.row
import com.solrenix.film.testing.VideoSteps.url
import com.video.api.VideoApi
import com.video.selection.VideoTabFragment
import com.lannodor.VideoSelectPage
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

    /**
     * Logs out after every test, so a login made by one test does not carry into the next.
     */
    @After
    fun visitorAgain() = logOut()

    @Test
    fun theVideoTabShowsItsChannelsAndPlaysTheFeedsCurrentVideo() {
        val feed = openVideoTab(app)
        val tabs = (feed.parentFragment as VideoTabFragment).tabLayout
        // Reads every tab's text in tab order, so both the names and their order are checked.
        assertEquals(listOf("短剧", "搞笑"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("重生之我在长安卖包子", feed.videoList[0].title)
        // The URL is also the failure message, so a wrong clip shows which one was loaded.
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
        // The count goes from 12 to 13. The taken-back like below brings the server's count back
        // to 12.
        assertEquals(13, feed.videoList[0].likeCount)
        assertEquals("13", like.text.toString())
        assertTrue(like.isSelected)
        // channelHome asks the server again, so this checks that the like was stored there and not
        // only shown in the row.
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
    fun aFavourTakenOnTheFeedListsTheVideoInTheFavourites() {
        start(app)
        logIn("lisi", "abc12345")
        val favor = row(openVideoTab(app), 0).liveFavor
        assertFalse(favor.isSelected)
        favor.performClick()
        play("the favour") { favor.isSelected }
        // The favourites page, read for "video", must hold this title as its only entry.
        assertEquals(listOf(listOf("重生之我在长安卖包子")), Steps.favourites<VideoSelectPage>(app, "video", 1))
    }

    @Test
    fun theVideoPlayedSendsItsLoadLog() {
        openVideoTab(app)
        val logs = Videos.current.loadLogs
        // Waits for any log of video 1. The channel check then takes the last such log, since more
        // than one may have been sent.
        play("the first video's load log") { logs.any { it["videoId"] == "1" } }
        assertEquals("101", logs.last { it["videoId"] == "1" }["channelId"])
    }

    @Test
    fun theFeedPlaysThePageItIsMovedTo() {
        val feed = openVideoTab(app)
        // Moving the pager to index 1 should make the feed play the second video.
        feed.binding.viewPager.currentItem = 1
        // The second argument describes index, URL and state, so a failed wait shows which of the
        // three did not arrive.
        play("the second video", { "index=${feed.currentIndex} url=${url(feed.videoView)} state=${feed.videoView.currentPlayState}" }) {
            feed.currentIndex == 1 && url(feed.videoView).endsWith("?video=2") && feed.videoView.currentPlayState == BaseVideoView.STATE_PLAYING
        }
        // The feed's single video view has been moved into the second row's player layout.
        assertSame(row(feed, 1).playerLayout, feed.videoView.parent)
    }

    @Test
    fun anAdImageCountsDownAndHoldsTheFeedUntilItsEnd() {
        val feed = openVideoTab(app)
        // Page 3 holds an ad. false jumps to it without a smooth scroll.
        feed.binding.viewPager.setCurrentItem(3, false)
        play("the ad") { feed.adPlaying }
        val ad = row(feed, 3)
        assertEquals(View.VISIBLE, ad.adLayout.visibility)
        assertEquals("春季新品上市", ad.articleTitle.text.toString())
        assertEquals("立即查看", ad.adButton.text.toString())
        // No video plays behind the image; the countdown shows and the feed can't be swiped or reloaded.
        assertNull(feed.videoView.parent)
        assertEquals(View.VISIBLE, feed.binding.countdownText.visibility)
        assertEquals("3秒", feed.binding.countdownText.text.toString())
        assertFalse(feed.binding.viewPager.isUserInputEnabled)
        // A reload during the ad leaves the ad item at index 3 in place.
        feed.loadData(true)
        assertEquals("春季新品上市", feed.videoList[3].title)

        // After one second the countdown text goes from 3秒 to 2秒.
        play("a second gone") { feed.binding.countdownText.text.toString() == "2秒" }
        play("the countdown's end") { !feed.adPlaying }
        assertEquals(View.GONE, feed.binding.countdownText.visibility)
        assertTrue(feed.binding.viewPager.isUserInputEnabled)
    }

    @Test
    fun theGroupButtonListsTheVideosGroupAndAPickOpensThatVideosDetail() {
        val feed = openVideoTab(app)
        click(row(feed, 0).btnGroup)
        play("the group's list") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val list = ShadowAlertDialog.getLatestAlertDialog()
        // The dialog lists three videos of the group. Picking index 1 must open the detail page
        // with videoId 2 and groupId 1.
        assertEquals(3, shadowOf(list).items.size)
        shadowOf(list).clickOnItem(1)
        // Takes started intents until one is for VideoDetailActivity, skipping others. If none is
        // found, the sequence ends at null and first throws.
        val detail = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == VideoDetailActivity::class.java.name }
        assertEquals("2", detail.getStringExtra("videoId"))
        assertEquals("1", detail.getStringExtra("groupId"))
        assertFalse(list.isShowing)
    }

    @Test
    fun theCommentButtonOpensTheVideosSheetWhichTakesACommentAndAReplyAndTurnsDownTheSameTextTwice() {
        start(app)
        logIn("lisi", "abc12345")
        val feed = openVideoTab(app)
        val page = row(feed, 0)
        // Comment count before posting; the comment button must then show one more.
        val count = feed.videoList[0].commentCount
        click(page.liveComment)
        val sheet = feed.commentDialog.value
        assertTrue(sheet.isShowing)
        play("the video's comments") { sheet.commentAdapter.items().isNotEmpty() }

        sheet.binding.contentText.setText("包子看着真香")
        click(sheet.binding.btnSubmit)
        // The new comment appears first in the sheet's list.
        play("the posted comment") { (sheet.commentAdapter.items()[0] as VideoCommentItem).content == "包子看着真香" }
        assertEquals("${count + 1}", page.liveComment.text.toString())
        val comment = sheet.commentAdapter.items()[0] as VideoCommentItem

        // The same text again: the server's tip (a toast) shows and nothing is stored.
        pass(5_100)
        sheet.binding.contentText.setText("包子看着真香")
        click(sheet.binding.btnSubmit)
        play("the tip") { ShadowToast.getTextOfLatestToast() == "请勿重复发表相同的评论" }
        // The server still holds just one comment with this text, so the repeated post was not
        // stored.
        assertEquals(1, comments("1").count { it.content == "包子看着真香" })

        // The comment's avatar makes the next post a reply to it.
        click((Steps.row(sheet.binding.list, 0) as CommentItemView).binding.lytAvatar)
        // The tip shows that the next post will be a reply to the tapped comment.
        assertEquals(View.VISIBLE, sheet.binding.tipText.visibility)
        pass(5_100)
        sheet.binding.contentText.setText("我也想吃")
        click(sheet.binding.btnSubmit)
        // The reply is looked up on the server under the first comment's id, among its replies.
        play("the reply") { comments("1").first { it.id == comment.id }.replies.any { it.content == "我也想吃" } }
    }

    /** The comments of video [id] as the server keeps them. */
    private fun comments(id: String) = ServiceLocator.create(VideoCommentApi::class.java).getComments(id, "").execute().body()!!.data!!.items

    /** The first channel's feed as the server now gives it to the signed-in user. */
    private fun channelHome() = ServiceLocator.create(VideoApi::class.java).getChannelHome("101", "0", "10").execute().body()!!.data
}
