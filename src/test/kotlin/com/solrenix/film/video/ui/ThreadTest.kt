/*
 * Tests the thread feature: the feed tab and its paging, a thread's article page, the comments and
 * reply pages, a thread for VIPs only, and a thread's clip pages. @Before starts the app and
 * @After logs out, so each test begins as a visitor. The tests that post log in as lisi first.
 * Screens are reached either from the launch intent or by route through open. The posting tests
 * confirm their result by reading the comments back through ThreadApi from ServiceLocator, so they
 * pass only once the server side has the text.
 */
package com.solrenix.film.video.ui

import android.app.Activity
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.c.data.Tab
import com.ralnerio.ThreadFragment
import com.solrenix.film.app.start.App
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.testing.Steps.click
import com.solrenix.film.testing.Steps.next
import com.solrenix.film.testing.Steps.row
import com.solrenix.film.testing.Steps.start
import com.solrenix.film.testing.Steps.waitFor
import com.solrenix.film.testing.Host
import com.solrenix.film.video.data.ThreadCommon
import com.solrenix.film.video.ui.thread.ThreadArticleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import androidx.recyclerview.widget.RecyclerView
import com.lorrorix.dialog.DialogHolder
import com.peldero.LoadMoreAdapter
import com.ralnerio.CommentDialog
import com.service.ServiceLocator
import com.solrenix.film.testing.Steps.lastDialog
import com.solrenix.film.testing.Steps.logIn
import com.solrenix.film.testing.Steps.logOut
import com.solrenix.film.testing.Steps.open
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentItem
import com.solrenix.film.video.data.ThreadCommentReply
import com.solrenix.film.video.ui.thread.CommentItemView
import com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity
import com.solrenix.film.video.ui.thread.ThreadCommentsActivity
import com.solrenix.film.video.ui.thread.ThreadVideoActivity
import com.video.api.ThreadApi
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.lorrorix.dialog.UpdateAgentHolder
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThreadTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startApp() = start(app)

    @After
    fun visitorAgain() = logOut()

    @Test
    fun theThreadTabPagesItsFeedAndAThreadShowsItsTitlesCommentsAndHomeButton() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Builds whatever activity the package's launch intent names and runs it through setup, so
        // the run starts where a real launch does.
        val first = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch)
            .setup().get()
        // The until predicate makes settle hand back the MainActivity that the launch reaches.
        val main = Host.settle(first, until = { it is MainActivity }) as MainActivity
        // first throws if no tab is tagged with the name thread, which fails the test at once.
        val tab = (0 until main.tabLayout.tabCount).map { main.tabLayout.getTabAt(it)!! }.first { (it.tag as Tab).name == "thread" }
        click(tab.view)
        waitFor("the thread tab") { main.tabNavigator.currentFragment is ThreadFragment }
        val feed = main.tabNavigator.currentFragment as ThreadFragment
        waitFor("the first page") { feed.adapter.items().size == 10 }
        // Calling the load-more callback directly stands in for scrolling to the end. The second
        // page adds two threads, giving the 12 the test waits for.
        feed.adapter.loadMoreCallback.invoke()
        waitFor("the second page") { feed.adapter.items().size == 12 }
        assertEquals(View.VISIBLE, feed.binding.postButton.visibility)
        assertEquals("我要投稿", feed.binding.postButton.text.toString())

        // The thread is found by its id, not by a fixed row, so a change in the feed's order does
        // not move the click.
        val position = feed.adapter.items().indexOfFirst { (it as ThreadCommon).id == "1" }
        click(row(feed.binding.list, position))
        // next takes the activity started from main by that click.
        val thread = next<ThreadArticleActivity>(main)
        waitFor("its comments") { thread.commentListAdapter.items().size == 10 }
        assertEquals(2, thread.recommendAdapter.items.size)
        assertEquals("我要投稿", thread.binding.homeButtonText.text.toString())
        // Its pages are its clips; a comment row shows who wrote what.
        assertEquals(3, thread.pagerAdapter.itemCount)
        // The comment is found by its id because its place among the ten comments is not fixed.
        val at = thread.commentListAdapter.items().indexOfFirst { (it as ThreadCommentItem).id == "100060" }
        val shown = row(thread.binding.commentList, at) as CommentItemView
        assertEquals("王五", shown.binding.titleText.text.toString())
        assertEquals("整体不错，八分吧", shown.binding.contentText.text.toString())
    }

    @Test
    fun aThreadCommentsAvatarOpensTheReplyInputWhoseReplyTheServerKeeps() {
        // Replying needs a logged-in user, so the test logs in before opening the thread by its
        // route.
        logIn("lisi", "abc12345")
        val thread = open<ThreadArticleActivity>(app, "thread/article?threadId=1")
        waitFor("its comments") { thread.commentListAdapter.items().size == 10 }
        val at = thread.commentListAdapter.items().indexOfFirst { (it as ThreadCommentItem).id == "100060" }
        click((row(thread.binding.commentList, at) as CommentItemView).binding.lytAvatar)
        (lastDialog() as DialogHolder).apply {
            assertEquals("回复 @王五：", binding.txtContent.hint.toString())
            binding.txtContent.setText("说得在理")
            click(binding.btnSubmit)
        }
        waitFor("the reply kept") {
            // The reply is read back through ThreadApi until the server's reply list for comment
            // 100060 holds the text, not merely until it is shown on screen.
            ServiceLocator.get(ThreadApi::class.java).getReplyList("100060", "").execute().body()!!.data!!.items.any { it.content == "说得在理" }
        }
    }

    @Test
    fun aThreadsCommentsPageAndACommentsRepliesWhichTakeAReplyShownOnce() {
        logIn("lisi", "abc12345")
        val all = open<ThreadCommentsActivity>(app, "thread/comments?threadId=1")
        waitFor("the first page") { all.commentAdapter.items().size == 10 }
        val at = all.commentAdapter.items().indexOfFirst { (it as ThreadCommentItem).id == "100060" }
        val shown = row(all.binding.recyclerView, at) as CommentItemView
        assertEquals("整体不错，八分吧", shown.binding.contentText.text.toString())

        val detail = open<ThreadCommentDetailActivity>(app, "thread/comment/detail?commentId=100060&isFrom=1")
        val replies = detail.findViewById<RecyclerView>(R.id.list).adapter as LoadMoreAdapter
        // The comment starts with three replies. The new reply must appear once, at the end, which
        // the full list after it checks.
        waitFor("its replies") { replies.items().size == 3 }
        click(detail.findViewById(R.id.reply))
        (lastDialog() as DialogHolder).apply {
            binding.txtContent.setText("顶一下")
            click(binding.btnSubmit)
        }
        waitFor("the reply") { replies.items().any { (it as ThreadCommentReply).content == "顶一下" } }
        assertEquals(listOf("说得对", "同感！", "我也这么觉得", "顶一下"), replies.items().map { (it as ThreadCommentReply).content })
    }

    @Test
    fun aThreadForVipsTurnsDownAnotherUsersCommentWithTheServersVipTip() {
        logIn("lisi", "abc12345")
        // Thread 4 is the VIP thread from the test's name, and lisi's comment on it is expected to
        // be refused.
        val all = open<ThreadCommentsActivity>(app, "thread/comments?threadId=4")
        click(all.binding.commentBar.commentInput)
        (lastDialog() as UpdateAgentHolder).apply {
            binding.txtContent.setText("我投一票")
            click(binding.btnSubmit)
        }
        // The tip is the server's message, shown as a toast.
        waitFor("the tip") { ShadowToast.getTextOfLatestToast() == "开通VIP会员后才能参与本帖讨论" }
        // Reading the thread's comments back shows the refused text was not stored.
        val kept = ServiceLocator.get(ThreadApi::class.java).getThreadComments("4", "").execute().body()!!.data!!.items
        assertTrue(kept.none { it.content == "我投一票" })
    }

    @Test
    fun aThreadsClipTakesACommentInItsThreadsSheetAndItsPlayButtonOpensTheTitle() {
        logIn("lisi", "abc12345")
        val clips = open<ThreadVideoActivity>(app, "thread/video?threadId=2")
        waitFor("the clip") { clips.videoDetails.isNotEmpty() }
        val page = row(clips.mViewPagerImpl, 0)
        click(page.findViewById(R.id.comment_input))
        val sheet = lastDialog() as CommentDialog
        // The sheet is keyed by the thread id 2, so a comment made from the clip goes to its
        // thread.
        assertEquals("2", sheet.contentId)
        waitFor("the thread's comments") { sheet.commentAdapter.items().isNotEmpty() }
        sheet.viewBinding.editText.setText("片段剪得好")
        click(sheet.viewBinding.submitView)
        waitFor("the posted comment") {
            ServiceLocator.get(ThreadApi::class.java).getThreadComments("2", "").execute().body()!!.data!!
                .items.any { it.content == "片段剪得好" }
        }

        click(page.findViewById(R.id.btn_play))
        // The play button starts an activity carrying vodId 1, which is the title the clip belongs
        // to.
        assertEquals("1", shadowOf(app).nextStartedActivity.getStringExtra("vodId"))
    }
}
