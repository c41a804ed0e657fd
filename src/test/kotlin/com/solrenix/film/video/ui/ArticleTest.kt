/*
 * Covers the article section: the paged article list, an article's detail page with its web body,
 * related items and comments, the full comments page with replies, and a comment the server turns
 * down. Tests start the app and log in with a seeded account, and each ends by logging out.
 * Comments and replies are written through the input dialog that a page's comment bar opens,
 * fetched with lastDialog. Their effect is checked by polling the adapters until the reloaded list
 * shows them.
 */
package com.solrenix.film.video.ui

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import com.solrenix.film.video.ui.article.ReplyView
import android.widget.TextView
import com.solrenix.film.user.ui.AccountActivity
import androidx.appcompat.app.AlertDialog
import java.time.Duration
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertFalse
import com.solrenix.film.video.ui.article.CommentItemView
import androidx.test.core.app.ApplicationProvider
import com.lorrorix.dialog.DialogHolder
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.Steps.click
import com.solrenix.film.testing.Steps.lastDialog
import com.solrenix.film.testing.Steps.logIn
import com.solrenix.film.testing.Steps.logOut
import com.solrenix.film.testing.Steps.next
import com.solrenix.film.testing.Steps.open
import com.solrenix.film.testing.Steps.row
import com.solrenix.film.testing.Steps.start
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.video.data.ArticleCommentItem
import com.solrenix.film.video.data.ArticleCommon
import com.solrenix.film.video.ui.article.ArticleDetailActivity
import com.solrenix.film.video.ui.article.ArticleCommentDetailActivity
import com.solrenix.film.video.ui.article.ArticleCommentsActivity
import com.solrenix.film.video.data.ArticleCommentReply
import com.solrenix.film.video.R
import com.peldero.LoadMoreAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solrenix.film.video.ui.article.ArticleListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticleTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startApp() = start(app)

    @After
    fun visitorAgain() = logOut()

    @Test
    fun theArticleListPagesAndAnArticleShowsItsPageTitlesArticlesAndCommentsAndTakesAComment() {
        logIn("lisi", "abc12345")
        val list = open<ArticleListActivity>(app, "article/list")
        // The first page holds 10 articles. The load-more callback is then invoked directly
        // instead of scrolling, and it brings in the remaining 2, for 12 in all.
        waitFor("the first page") { list.adapter.items().size == 10 }
        list.adapter.loadMoreCallback.invoke()
        waitFor("the second page") { list.adapter.items().size == 12 }
        assertEquals("《流浪星球》：在宇宙尽头寻找家园", (list.adapter.items()[0] as ArticleCommon).title)

        click(row(list.binding.list, 0))
        val detail = next<ArticleDetailActivity>(list)
        // The detail page fills its comments, related articles and films separately, so each is
        // awaited on its own. The article body reaches the WebView through loadDataWithBaseURL,
        // and the shadow records it.
        waitFor("the comments") { detail.commentAdapter.items().size == 10 }
        assertEquals("《流浪星球》：在宇宙尽头寻找家园", detail.binding.txtTitle.text.toString())
        assertTrue(shadowOf(detail.webView).lastLoadDataWithBaseURL.data.contains("这是一篇影评的正文"))
        waitFor("the related articles") { detail.articleAdapter.items.size == 11 }
        assertEquals(3, detail.vodAdapter.items.size)

        // The comment bar opens the input; what is sent comes first in the reloaded comments.
        click(detail.binding.lytComment)
        (lastDialog() as DialogHolder).apply {
            binding.txtContent.setText("   ")
            // Input of only spaces keeps submit disabled, so a blank comment cannot be sent.
            assertFalse(binding.btnSubmit.isEnabled)
            binding.txtContent.setText("文章写得真好")
            click(binding.btnSubmit)
        }
        // After posting, the comments reload and the new one is at index 0.
        waitFor("the posted comment") { (detail.commentAdapter.items()[0] as ArticleCommentItem).content == "文章写得真好" }
    }

    @Test
    fun anArticlesCommentsPageWhichTakesACommentAndACommentsRepliesWhichTakeAReply() {
        logIn("lisi", "abc12345")
        val all = open<ArticleCommentsActivity>(app, "article/comments?articleId=1")
        val list = all.findViewById<RecyclerView>(R.id.list)
        val adapter = list.adapter as LoadMoreAdapter
        waitFor("the first page") { adapter.items().size == 10 }
        adapter.loadMoreCallback.invoke()
        // The end is reached once more than 10 items are loaded and the footer text is empty. The
        // last item is then the oldest comment.
        waitFor("the last page") { adapter.items().size > 10 && adapter.footerText.isEmpty() }
        assertEquals("剧情紧凑，节奏很好，推荐！", (adapter.items().last() as ArticleCommentItem).content)

        // A comment's row opens its page by this link (article/comment/detail?commentId=&isFrom=1).
        val many = adapter.items().first { (it as ArticleCommentItem).replyCount == 3 } as ArticleCommentItem
        val detail = open<ArticleCommentDetailActivity>(app, "article/comment/detail?commentId=${many.id}&isFrom=1")
        val replies = detail.findViewById<RecyclerView>(R.id.recycler_view).adapter as LoadMoreAdapter
        waitFor("its replies") { replies.items().size == 3 }
        // The detail page's bottom bar opens the same DialogHolder input, this time for a reply.
        click(detail.findViewById(R.id.bottom_bar))
        (lastDialog() as DialogHolder).apply {
            binding.txtContent.setText("补充一句")
            click(binding.btnSubmit)
        }
        waitFor("the reply") { replies.items().map { (it as ArticleCommentReply).content }.contains("补充一句") }
        // Deleting one's own reply takes it off; the open comments page hears of it (its tag event) and reloads.
        val own = replies.items().indexOfFirst { (it as ArticleCommentReply).content == "补充一句" }
        val ownRow = row(detail.findViewById(R.id.recycler_view), own) as ReplyView
        // Only a reply written by the signed-in user shows its delete button.
        assertEquals(View.VISIBLE, ownRow.binding.btnDelete.visibility)
        click(ownRow.binding.btnDelete)
        waitFor("the reply gone") { replies.items().none { (it as ArticleCommentReply).content == "补充一句" } }

        // The comments page's bar opens the comment dialog; its submit posts and reloads, newest first.
        click(all.findViewById(R.id.txt_input_hit))
        (lastDialog() as com.lorrorix.dialog.UpdateAgentHolder).apply {
            binding.txtContent.setText("这部也值得一看")
            click(binding.btnSubmit)
        }
        // The list reloads after posting, so the first item is read with safe casts while the
        // reload is under way.
        waitFor("the new comment") { (adapter.items().firstOrNull() as? ArticleCommentItem)?.content == "这部也值得一看" }
    }

    @Test
    fun aPostTheServerTurnsDownShowsItsConfirmWhoseButtonOpensItsPage() {
        logIn("wangwu", "wangwu888")
        val detail = open<ArticleDetailActivity>(app, "article/detail?articleId=3")
        waitFor("the article") { detail.binding.txtTitle.text.isNotEmpty() }
        click(detail.binding.lytComment)
        (lastDialog() as DialogHolder).apply {
            binding.txtContent.setText("你好")
            click(binding.btnSubmit)
        }
        // For this account, the server refuses the comment. The refusal comes back as an
        // AlertDialog asking for a phone number to be bound, and its positive button starts
        // AccountActivity.
        waitFor("the confirm") { (lastDialog() as? AlertDialog)?.isShowing == true }
        val confirm = lastDialog() as AlertDialog
        assertEquals("发表评论前请先绑定手机号", confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals(AccountActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
