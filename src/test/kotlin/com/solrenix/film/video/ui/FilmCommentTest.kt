/*
 * Exercises a film's comment screens: posting a comment and a reply, opening a comment's detail
 * from a reply row, opening the film from there, liking, and deleting. Each test opens
 * VodCommentsActivity through a route carrying a vodId, then acts through clicks on rows and on
 * the dialogs that lastDialog returns. After each action it waits on the adapter, since the
 * answers arrive later. startApp runs before each test and visitorAgain logs out after it, so a
 * login made in one test does not carry into the next. The second test opens the same screen twice
 * to show that a like outlives the screen it was made on.
 */
package com.solrenix.film.video.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lorrorix.dialog.DialogHolder
import com.lorrorix.dialog.UpdateAgentHolder
import com.peldero.LoadMoreAdapter
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Steps.click
import com.solrenix.film.testing.Steps.lastDialog
import com.solrenix.film.testing.Steps.logIn
import com.solrenix.film.testing.Steps.logOut
import com.solrenix.film.testing.Steps.next
import com.solrenix.film.testing.Steps.open
import com.solrenix.film.testing.Steps.row
import com.solrenix.film.testing.Steps.start
import com.solrenix.film.testing.Steps.tap
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommentItem
import com.solrenix.film.video.data.VodCommentReply
import com.solrenix.film.video.ui.comment.CommentItemView
import com.solrenix.film.video.ui.comment.VodCommentDetailActivity
import com.solrenix.film.video.ui.comment.VodCommentsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FilmCommentTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startApp() = start(app)

    @After
    fun visitorAgain() = logOut()

    @Test
    fun aFilmsCommentsTakeACommentAndAReplyAndAReplyRowOpensTheCommentWhoseTitleOpensTheFilm() {
        // Posting and replying belong to a logged-in user, so the login comes before the screen is
        // opened.
        logIn("lisi", "abc12345")
        val page = open<VodCommentsActivity>(app, "vod/comments?vodId=1")
        val list = page.findViewById<RecyclerView>(R.id.list)
        val adapter = list.adapter as LoadMoreAdapter
        // Film 1 fills a first page of ten comments, and the test relies on that count before
        // posting.
        waitFor("the first page") { adapter.items().size == 10 }

        // The input hint takes no text itself; a click opens the comment dialog, whose submit
        // button posts the text.
        click(page.findViewById(R.id.txt_input_hit))
        (lastDialog() as UpdateAgentHolder).apply {
            binding.txtContent.setText("这部片子太好看了")
            click(binding.btnSubmit)
        }
        // The new comment is expected at index 0, so a posted comment appears at the top of the
        // list.
        waitFor("the posted comment") { (adapter.items()[0] as VodCommentItem).content == "这部片子太好看了" }

        // A click on a comment's avatar opens the reply dialog, a DialogHolder, unlike the
        // UpdateAgentHolder used for a new comment.
        click((row(list, 0) as CommentItemView).binding.lytAvatar)
        (lastDialog() as DialogHolder).apply {
            binding.txtContent.setText("我也觉得")
            click(binding.btnSubmit)
        }
        // The replies are compared as a whole list, so a duplicate reply would fail the wait as
        // surely as a missing one.
        waitFor("the reply") { (adapter.items()[0] as VodCommentItem).replies.map { it.content } == listOf("我也觉得") }

        // A reply row under a comment opens that comment's page at the reply.
        val withReplies = (row(list, 0) as CommentItemView).binding.rvSub
        // rvSub is the list of replies nested in the comment's row; its row 0 is the reply just
        // posted.
        click(row(withReplies, 0))
        val detail = next<VodCommentDetailActivity>(page)
        val reply = (adapter.items()[0] as VodCommentItem).replies[0]
        // The detail screen gets the id of the tapped reply as its replyId extra.
        assertEquals(reply.id, detail.intent.getStringExtra("replyId"))
        val replies = detail.findViewById<RecyclerView>(R.id.recycler_view)
        val replyPages = replies.adapter as LoadMoreAdapter
        // The load-more flag is the sign that the comment has loaded; the callback is then called
        // by hand because the test never scrolls the list.
        waitFor("the comment") { replyPages.isLoadMoreEnabled }
        replyPages.loadMoreCallback.invoke()
        waitFor("its replies") { replyPages.items().size == 1 }
        assertEquals("我也觉得", ((replies.adapter as LoadMoreAdapter).items()[0] as VodCommentReply).content)

        click(detail.findViewById<TextView>(R.id.vod_title))
        // The film's start may be recorded on the detail activity or on the application, so both
        // shadows are tried.
        val film = shadowOf(detail).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals("1", film.getStringExtra("vodId"))
    }

    @Test
    fun aLikeShowsItsCountAndStateAsTheServerKeepsItAndOnlyOwnCommentsAreDeleted() {
        // A different login from the first test; the single comment on film 2 belongs to another
        // user.
        logIn("zhangsan", "123456")
        val page = open<VodCommentsActivity>(app, "vod/comments?vodId=2")
        val list = page.findViewById<RecyclerView>(R.id.list)
        val adapter = list.adapter as LoadMoreAdapter
        waitFor("the comment") { adapter.items().size == 1 }
        val row = row(list, 0) as CommentItemView
        click(row.binding.btnLike)
        // The selected state marks the like as taken, and the button text is the count, 1 after
        // this one like.
        waitFor("the like") { row.binding.btnLike.isSelected }
        assertEquals("1", row.binding.btnLike.text.toString())

        // The server keeps the like for this user; another's comment stays, one's own goes.
        val again = open<VodCommentsActivity>(app, "vod/comments?vodId=2")
        val againList = again.findViewById<RecyclerView>(R.id.list)
        val againAdapter = againList.adapter as LoadMoreAdapter
        waitFor("the comment") { againAdapter.items().size == 1 }
        // The second screen loads its comments anew, so a true hasLike shows the like kept for
        // this user rather than held only by the earlier row.
        assertTrue((againAdapter.items()[0] as VodCommentItem).hasLike)
        // Another's comment asks no confirm; one's own goes once its confirm is answered.
        val before = ShadowDialog.getLatestDialog()
        click((row(againList, 0) as CommentItemView).binding.btnDelete)
        // The latest dialog is unchanged, so the delete on another's comment opened no confirm,
        // and the count stays at one.
        assertTrue(ShadowDialog.getLatestDialog() === before)
        assertEquals(1, againAdapter.items().size)

        click(again.findViewById(R.id.txt_input_hit))
        (lastDialog() as UpdateAgentHolder).apply {
            binding.txtContent.setText("我的评论")
            click(binding.btnSubmit)
        }
        // Both conditions matter: two comments in all, and one's own new comment first, which is
        // the row the delete is then tapped on.
        waitFor("the posted comment, first") { againAdapter.items().size == 2 && (againAdapter.items()[0] as VodCommentItem).content == "我的评论" }
        // A second tap on a delete within its second is not taken.
        tap((row(againList, 0) as CommentItemView).binding.btnDelete)
        val confirm = lastDialog() as AlertDialog
        // The confirm is recognised by its message text, the delete-review string resource.
        assertEquals(app.getString(R.string.common_dialog_delete_review), confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE))
        // The positive button of the confirm deletes; the count returns to one, and the comment
        // left is the other user's.
        waitFor("the comment gone") { againAdapter.items().size == 1 }
        assertEquals("第一次来评论，支持一下", (againAdapter.items()[0] as VodCommentItem).content)
    }
}
