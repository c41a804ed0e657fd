/*
 * Checks like and delete on comment and reply rows across article, short-video, thread and
 * film-comment pages, and checks that each comment-row binding inflates with a LinearLayoutCompat
 * as its root's parent. Each scenario first posts its own comment or reply, through the page's
 * dialog or straight through the API, so the row belongs to the signed-in user and shows its
 * delete button. likeAndTakeBack is the shared like check: it toggles the like on the row and
 * reads the same item back from the server through a closure. likeAndDeleteOnlyReply adds the
 * delete half for detail pages that show a single reply. Every test logs out afterwards.
 */
package com.solrenix.film.video.ui

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.jalnenor.ItemBinder
import com.velvinia.vod.databinding.ArticleCommentBindingBase
import com.velvinia.vod.databinding.ArticleReplyItemBindingBase
import com.velvinia.vod.databinding.CommentReplyItemBinding
import com.velvinia.vod.databinding.ItemCommentReplyBase
import com.velvinia.vod.databinding.ReplyItemBindingBase
import com.velvinia.vod.databinding.ThreadCommentReplySubBinding
import com.velvinia.vod.databinding.ThreadCommentReplyUserBinding
import com.velvinia.vod.databinding.ViewVideoCommentReplySubBinding
import com.velvinia.vod.databinding.ViewVodCommentReplyBinding
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lorrorix.dialog.DialogHolder
import com.lorrorix.dialog.UpdateAgentHolder
import com.peldero.LoadMoreAdapter
import com.service.ServiceLocator
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Steps.click
import com.solrenix.film.testing.Steps.lastDialog
import com.solrenix.film.testing.Steps.logIn
import com.solrenix.film.testing.Steps.logOut
import com.solrenix.film.testing.Steps.open
import com.solrenix.film.testing.Steps.row
import com.solrenix.film.testing.Steps.start
import com.solrenix.film.testing.Steps.tap
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ArticleCommentItem
import com.solrenix.film.video.data.ThreadCommentItem
import com.solrenix.film.video.data.VideoCommentItem
import com.solrenix.film.video.ui.article.ArticleDetailActivity
import com.solrenix.film.video.ui.review.VideoCommentsActivity
import com.solrenix.film.video.ui.thread.ThreadCommentsActivity
import com.video.api.ArticleApi
import com.video.api.ThreadApi
import com.video.api.VideoCommentApi
import com.video.api.VodCommentApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.solrenix.film.video.ui.article.CommentItemView as ArticleRow
import com.solrenix.film.video.ui.review.CommentItemView as VideoRow
import com.solrenix.film.video.ui.review.ReplyView as VideoReplyRow
import com.solrenix.film.video.ui.review.VideoCommentDetailActivity
import com.solrenix.film.video.ui.thread.CommentItemView as ThreadRow
import com.solrenix.film.video.ui.article.ReplyView as ArticleReplyRow
import com.solrenix.film.video.ui.comment.ReplyView as FilmReplyRow
import com.solrenix.film.video.ui.thread.ReplyView as ThreadReplyRow

/** Like and delete on the comment and reply rows of articles, short videos and threads (film comments: FilmCommentTest). */
@RunWith(RobolectricTestRunner::class)
class CommentRowsTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startApp() = start(app)

    @After
    fun visitorAgain() = logOut()

    /** A tap on [like] likes the comment (count and state), a second takes it back; [kept] reads the server's like. */
    private fun likeAndTakeBack(like: TextView, kept: () -> Boolean) {
        // The like is set with click and taken back with tap, and each is followed by a poll on
        // the selected state rather than an immediate assertion.
        click(like)
        waitFor("the like") { like.isSelected }
        // While liked, the count reads "1". Once taken back, the text is empty rather than "0".
        assertEquals("1", like.text.toString())
        // kept asks the server every time it is called, so the like is checked on the server as
        // well as on the row.
        assertTrue(kept())
        tap(like)
        waitFor("the like taken back") { !like.isSelected }
        assertEquals("", like.text.toString())
        assertFalse(kept())
    }

    @Test
    fun anArticleCommentIsLikedAndOnesOwnIsDeletedOnceItsConfirmIsAnswered() {
        logIn("lisi", "abc12345")
        val detail = open<ArticleDetailActivity>(app, "article/detail?articleId=2")
        waitFor("the article") { detail.binding.txtTitle.text.isNotEmpty() }
        click(detail.binding.lytComment)
        (lastDialog() as DialogHolder).apply {
            binding.txtContent.setText("第二篇影评也很精彩")
            click(binding.btnSubmit)
        }
        waitFor("the posted comment") { (detail.commentAdapter.items().firstOrNull() as ArticleCommentItem?)?.content == "第二篇影评也很精彩" }
        // The id is kept so the server lookup and the removal check follow this one comment even
        // after the list reloads.
        val id = (detail.commentAdapter.items()[0] as ArticleCommentItem).id
        val shown = row(detail.binding.listComment, 0) as ArticleRow
        // Looks the comment up on the article's first page of comments, with an empty cursor. It
        // returns null once the comment is gone, which the last assertion relies on.
        val server = { ServiceLocator.get(ArticleApi::class.java).getComments("2", "").execute().body()!!.data!!.items.firstOrNull { it.id == id } }
        likeAndTakeBack(shown.binding.btnLike) { server()!!.hasLike }

        assertEquals(View.VISIBLE, shown.binding.btnDelete.visibility)
        click(shown.binding.btnDelete)
        val confirm = lastDialog() as AlertDialog
        assertEquals(app.getString(R.string.common_dialog_delete_review), confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Article comments ask before deleting: the confirm shows the common delete-review string,
        // and only its positive button removes the comment.
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE))
        waitFor("the comment gone") { detail.commentAdapter.items().none { (it as ArticleCommentItem).id == id } }
        assertEquals(null, server())
    }

    @Test
    fun aShortVideosCommentIsLikedAndOnesOwnIsDeleted() {
        logIn("lisi", "abc12345")
        val page = open<VideoCommentsActivity>(app, "video/comments?videoId=2")
        val list = page.findViewById<RecyclerView>(R.id.list)
        val adapter = list.adapter as LoadMoreAdapter
        click(page.findViewById(R.id.txt_input_hit))
        (lastDialog() as UpdateAgentHolder).apply {
            binding.txtContent.setText("县令这段太好笑了")
            click(binding.btnSubmit)
        }
        waitFor("the posted comment") { (adapter.items().firstOrNull() as VideoCommentItem?)?.content == "县令这段太好笑了" }
        val id = (adapter.items()[0] as VideoCommentItem).id
        val shown = row(list, 0) as VideoRow
        val server = { ServiceLocator.get(VideoCommentApi::class.java).getComments("2", "").execute().body()!!.data!!.items.firstOrNull { it.id == id } }
        likeAndTakeBack(shown.binding.btnLike) { server()!!.hasLike }

        assertEquals(View.VISIBLE, shown.binding.btnDelete.visibility)
        // Short-video comments are removed with no confirm dialog, so a tap alone is followed by
        // the wait.
        tap(shown.binding.btnDelete)
        waitFor("the comment gone") { adapter.items().none { (it as VideoCommentItem).id == id } }
        assertEquals(null, server())
    }

    @Test
    fun aReplyToAShortVideosCommentIsLikedAndOnesOwnIsDeleted() {
        logIn("lisi", "abc12345")
        val api = ServiceLocator.get(VideoCommentApi::class.java)
        val comment = api.postComment("3", "第三集的包子大赛好看").execute().body()!!.data!!
        // The comment and the reply are made through the API rather than the UI, so the detail
        // page opens with exactly one reply, and it is the user's own.
        val reply = api.postReply(comment.id, "", "冠军实至名归").execute().body()!!.data!!
        val detail = open<VideoCommentDetailActivity>(app, "video/comment/detail?commentId=${comment.id}")
        val list = detail.findViewById<RecyclerView>(R.id.list)
        val replies = list.adapter as LoadMoreAdapter
        waitFor("its reply") { replies.items().size == 1 }
        val shown = row(list, 0) as VideoReplyRow
        // The lookup goes through the comment's reply list and matches by the reply id returned
        // from postReply.
        val server = { api.getReplyList(comment.id, "").execute().body()!!.data.items.firstOrNull { it.id == reply.id } }
        likeAndTakeBack(shown.binding.btnLike) { server()!!.hasLike }

        assertEquals(View.VISIBLE, shown.binding.btnDelete.visibility)
        tap(shown.binding.btnDelete)
        waitFor("the reply gone") { replies.items().isEmpty() }
        assertEquals(null, server())
    }

    @Test
    fun aThreadsCommentIsLikedAndOnesOwnIsDeleted() {
        logIn("lisi", "abc12345")
        val all = open<ThreadCommentsActivity>(app, "thread/comments?threadId=3")
        // The thread page's comment bar opens an UpdateAgentHolder dialog, like the short-video
        // page.
        click(all.binding.commentBar.commentInput)
        (lastDialog() as UpdateAgentHolder).apply {
            binding.txtContent.setText("配乐确实一绝")
            click(binding.btnSubmit)
        }
        waitFor("the posted comment") { (all.commentAdapter.items().firstOrNull() as ThreadCommentItem?)?.content == "配乐确实一绝" }
        val id = (all.commentAdapter.items()[0] as ThreadCommentItem).id
        val shown = row(all.binding.recyclerView, 0) as ThreadRow
        val server = { ServiceLocator.get(ThreadApi::class.java).getThreadComments("3", "").execute().body()!!.data!!.items.firstOrNull { it.id == id } }
        likeAndTakeBack(shown.binding.btnLike) { server()!!.hasLike }

        assertEquals(View.VISIBLE, shown.binding.btnDelete.visibility)
        tap(shown.binding.btnDelete)
        waitFor("the comment gone") { all.commentAdapter.items().none { (it as ThreadCommentItem).id == id } }
        assertEquals(null, server())
    }

    /** The reply shown alone on [route]'s page in [listId] is liked and taken back, then deleted (after its confirm, where one is asked). */
    private fun likeAndDeleteOnlyReply(route: String, listId: Int, shown: (View) -> Pair<TextView, View>, kept: () -> Boolean?) {
        val page = open<android.app.Activity>(app, route)
        val list = page.findViewById<RecyclerView>(listId)
        val replies = list.adapter as LoadMoreAdapter
        // Some pages show their replies at once, others only after a load-more, so the wait
        // accepts either items or an enabled load-more. The callback is invoked only while the
        // list is still empty.
        waitFor("the comment") { replies.items().isNotEmpty() || replies.isLoadMoreEnabled }
        if (replies.items().isEmpty()) replies.loadMoreCallback.invoke()
        waitFor("its reply") { replies.items().size == 1 }
        // shown turns the first row into its like and delete buttons, because each page uses a
        // different reply row class.
        val (like, delete) = shown(row(list, 0))
        // kept yields null once the reply is gone, so during the like check the reply must exist.
        likeAndTakeBack(like) { kept()!! }

        assertEquals(View.VISIBLE, delete.visibility)
        click(delete)
        (lastDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let { click(it.getButton(DialogInterface.BUTTON_POSITIVE)) }
        waitFor("the reply gone") { replies.items().isEmpty() }
        // A null from kept means the server no longer lists the reply.
        assertEquals(null, kept())
    }

    @Test
    fun repliesToArticleFilmAndThreadCommentsAreLikedAndOnesOwnAreDeleted() {
        logIn("lisi", "abc12345")
        val articles = ServiceLocator.get(ArticleApi::class.java)
        val a = articles.postComment("1", "第一篇写得好").execute().body()!!.data!!
        val ar = articles.postReply(a.id, "", "同意").execute().body()!!.data!!
        likeAndDeleteOnlyReply("article/comment/detail?commentId=${a.id}&isFrom=1", R.id.recycler_view,
            { (it as ArticleReplyRow).binding.let { b -> b.btnLike to b.btnDelete } }) {
            articles.getReplyList(a.id, "").execute().body()!!.data.items.firstOrNull { it.id == ar.id }?.hasLike
        }

        val films = ServiceLocator.get(VodCommentApi::class.java)
        // The film comment API takes an extra trailing argument, passed as 0 for both the comment
        // and the reply.
        val f = films.postComment("2", "这部片子节奏很好", 0).execute().body()!!.data!!
        val fr = films.postReply(f.id, "", "同感", 0).execute().body()!!.data!!
        likeAndDeleteOnlyReply("vod/comment/detail?commentId=${f.id}", R.id.recycler_view,
            { (it as FilmReplyRow).binding.let { b -> b.btnLike to b.btnDelete } }) {
            films.getReplyList(f.id, "").execute().body()!!.data.items.firstOrNull { it.id == fr.id }?.hasLike
        }

        val threads = ServiceLocator.get(ThreadApi::class.java)
        val t = threads.postComment("3", "这帖有意思").execute().body()!!.data!!
        val tr = threads.postReply(t.id, "", "确实").execute().body()!!.data!!
        // Thread reply pages list their replies under R.id.list, not recycler_view like the other
        // two.
        likeAndDeleteOnlyReply("thread/comment/detail?commentId=${t.id}&isFrom=1", R.id.list,
            { (it as ThreadReplyRow).binding.let { b -> b.btnLike to b.btnDelete } }) {
            threads.getReplyList(t.id, "").execute().body()!!.data.items.firstOrNull { it.id == tr.id }?.hasLike
        }
    }

    @Test
    fun theCommentRowBindingsInflateWithoutAParentIntoTheirRowsLayout() {
        val inflater = LayoutInflater.from(app)
        // Each binding is inflated with no parent given, yet its root must report a
        // LinearLayoutCompat parent, so the binding itself places its root inside the row's own
        // container.
        listOf<() -> ItemBinder>({ ItemCommentReplyBase.inflate(inflater) }, { ArticleReplyItemBindingBase.inflate(inflater) },
            { ArticleCommentBindingBase.inflate(inflater) }, { ReplyItemBindingBase.inflate(inflater) },
            { ViewVodCommentReplyBinding.inflate(inflater) }, { ViewVideoCommentReplySubBinding.inflate(inflater) },
            { CommentReplyItemBinding.inflate(inflater) }, { ThreadCommentReplySubBinding.inflate(inflater) },
            { ThreadCommentReplyUserBinding.inflate(inflater) }
        ).forEach { assertTrue(it().root.parent is LinearLayoutCompat) }
    }
}
