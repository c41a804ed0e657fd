/*
 * Drives a video's comment screens through Robolectric: posting a comment and a reply as a
 * logged-in user, following "view all" to a comment's own page and from there back to its video,
 * and recreating that page while its reply sheet is open. Every test starts the app before it and
 * logs out after it, so one test's login never carries into the next. Pages load asynchronously,
 * so each step waits on the list adapters' items through waitFor before reading positions from
 * them.
 */
package com.solrenix.film.video.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lorrorix.dialog.DialogHolder
import com.lorrorix.dialog.UpdateAgentHolder
import com.peldero.LoadMoreAdapter
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Steps
import com.solrenix.film.testing.Steps.click
import com.solrenix.film.testing.Steps.lastDialog
import com.solrenix.film.testing.Steps.logIn
import com.solrenix.film.testing.Steps.logOut
import com.solrenix.film.testing.Steps.open
import com.solrenix.film.testing.Steps.row
import com.solrenix.film.testing.Steps.start
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoCommentItem
import com.solrenix.film.video.ui.review.CommentItemView
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.solrenix.film.video.ui.review.VideoCommentDetailActivity
import com.solrenix.film.video.ui.review.VideoCommentsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import android.content.Intent
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoCommentTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startApp() = start(app)

    /**
     * Runs after both tests, including the one that never logs in, so each test begins as a
     * visitor.
     */
    @After
    fun visitorAgain() = logOut()

    @Test
    fun aVideosCommentsTakeACommentAndAReplyAndViewAllOpensACommentsPage() {
        // Posting here is done as a logged-in user; a visitor's refused comment is covered by its
        // own test class.
        logIn("lisi", "abc12345")
        val page = open<VideoCommentsActivity>(app, "video/comments?videoId=1")
        val list = page.findViewById<RecyclerView>(R.id.list)
        val adapter = list.adapter as LoadMoreAdapter
        // Waits for the first page of ten comments to be in the adapter, so the positions read
        // below refer to loaded rows.
        waitFor("the first page") { adapter.items().size == 10 }

        click(page.findViewById(R.id.txt_input_hit))
        (lastDialog() as UpdateAgentHolder).apply {
            binding.txtContent.setText("这个视频很有意思")
            click(binding.btnSubmit)
        }
        // The new comment is expected at position 0, ahead of the ten that were loaded.
        waitFor("the posted comment") { (adapter.items()[0] as VideoCommentItem).content == "这个视频很有意思" }

        // Tapping the first row's avatar area opens the reply dialog, a DialogHolder, unlike the
        // UpdateAgentHolder that took the new comment.
        click((row(list, 0) as CommentItemView).binding.lytAvatar)
        (lastDialog() as DialogHolder).apply {
            binding.txtContent.setText("同意")
            click(binding.btnSubmit)
        }
        // The reply is read from the comment item's own replies, not from a separate row in the
        // list.
        waitFor("the reply") { (adapter.items()[0] as VideoCommentItem).replies.map { it.content } == listOf("同意") }
        // The reply is laid out beside its avatar, with room for its text.
        assertTrue(Steps.shown(row(list, 0)).first { it.text.toString() == "同意" }.width > 0)

        // The seeded comment with three replies opens its page from "view all".
        val many = adapter.items().indexOfFirst { (it as VideoCommentItem).replyCount == 3 }
        // The row is found by replyCount rather than by a fixed position, so the comment posted at
        // the top does not shift which row is tapped.
        click((row(list, many) as CommentItemView).binding.btnViewAll)
        // nextStartedActivity takes the intent off Robolectric's queue, so the later call at 130
        // sees only the video's intent.
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(VideoCommentDetailActivity::class.java.name, detail.component!!.className)
        assertEquals((adapter.items()[many] as VideoCommentItem).id, detail.getStringExtra("commentId"))
        // The captured intent is opened as a real activity, so the page is built from the extras
        // checked above.
        val screen = open<VideoCommentDetailActivity>(detail)
        val replies = screen.findViewById<RecyclerView>(R.id.list).adapter as LoadMoreAdapter
        // The seeded comment has three replies, so its page's list should hold exactly three once
        // loaded.
        waitFor("its replies") { replies.items().size == 3 }
        // The comment heads its page, and the row of 查看原帖 opens the comment's video.
        val comment = adapter.items()[many] as VideoCommentItem
        assertEquals(comment.content, screen.findViewById<TextView>(R.id.content_text).text.toString())
        click(screen.findViewById(R.id.video_layout))
        val video = shadowOf(app).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, video.component!!.className)
        // The comments page was opened for videoId 1, so the link from its comment carries the
        // same id.
        assertEquals("1", video.getStringExtra("videoId"))
    }

    @Test
    fun aCommentsPageRecreatedWithItsReplySheetOpenClosesTheSheet() {
        // No login: this test only opens screens and a sheet, and posts nothing.
        val page = open<VideoCommentsActivity>(app, "video/comments?videoId=1")
        val adapter = page.findViewById<RecyclerView>(R.id.list).adapter as LoadMoreAdapter
        waitFor("the first page") { adapter.items().size == 10 }
        val intent = Intent(app, VideoCommentDetailActivity::class.java).putExtra("commentId", (adapter.items()[0] as VideoCommentItem).id)
        // Built with Robolectric's controller rather than open, because recreate() is called on
        // that controller below.
        val screen = Robolectric.buildActivity(VideoCommentDetailActivity::class.java, intent).setup()
        click(screen.get().binding.replyBinding.root)
        assertNotNull(screen.get().supportFragmentManager.findFragmentByTag("reply"))
        // recreate() destroys the activity and builds a new one from its saved state; the
        // assertion after it expects no fragment tagged "reply" in the new activity.
        screen.recreate()
        // Runs pending main-looper work, such as fragment transactions, before the fragment
        // manager is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("reply"))
    }
}
