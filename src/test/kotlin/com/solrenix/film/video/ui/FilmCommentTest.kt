package com.solrenix.film.video.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lorrorix.dialog.DialogHolder
import com.lorrorix.dialog.UpdateAgentHolder
import com.peldero.LoadMoreAdapter
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.CommentSteps.click
import com.solrenix.film.testing.CommentSteps.lastDialog
import com.solrenix.film.testing.CommentSteps.logIn
import com.solrenix.film.testing.CommentSteps.logOut
import com.solrenix.film.testing.CommentSteps.next
import com.solrenix.film.testing.CommentSteps.open
import com.solrenix.film.testing.CommentSteps.row
import com.solrenix.film.testing.CommentSteps.start
import com.solrenix.film.testing.CommentSteps.waitFor
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommentItem
import com.solrenix.film.video.data.VodCommentReply
import com.solrenix.film.video.ui.comment.CommentItemView
import com.solrenix.film.video.ui.comment.VodCommentDetailActivity
import com.solrenix.film.video.ui.comment.VodCommentsActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
        logIn("lisi", "abc12345")
        val page = open<VodCommentsActivity>(app, "vod/comments?vodId=1")
        val list = page.findViewById<RecyclerView>(R.id.list)
        val adapter = list.adapter as LoadMoreAdapter
        waitFor("the first page") { adapter.items().size == 10 }

        click(page.findViewById(R.id.txt_input_hit))
        (lastDialog() as UpdateAgentHolder).apply {
            binding.txtContent.setText("这部片子太好看了")
            click(binding.btnSubmit)
        }
        waitFor("the posted comment") { (adapter.items()[0] as VodCommentItem).content == "这部片子太好看了" }

        click((row(list, 0) as CommentItemView).binding.lytAvatar)
        (lastDialog() as DialogHolder).apply {
            binding.txtContent.setText("我也觉得")
            click(binding.btnSubmit)
        }
        waitFor("the reply") { (adapter.items()[0] as VodCommentItem).replies.map { it.content } == listOf("我也觉得") }

        // A reply row under a comment opens that comment's page at the reply.
        val withReplies = (row(list, 0) as CommentItemView).binding.rvSub
        click(row(withReplies, 0))
        val detail = next<VodCommentDetailActivity>(page)
        val reply = (adapter.items()[0] as VodCommentItem).replies[0]
        assertEquals(reply.id, detail.intent.getStringExtra("replyId"))
        val replies = detail.findViewById<RecyclerView>(R.id.recycler_view)
        row(replies, 0)
        waitFor("its replies") { (replies.adapter as LoadMoreAdapter).items().size == 1 }
        assertEquals("我也觉得", ((replies.adapter as LoadMoreAdapter).items()[0] as VodCommentReply).content)

        click(detail.findViewById<TextView>(R.id.vod_title))
        val film = shadowOf(detail).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals("1", film.getStringExtra("vodId"))
    }
}
