/*
 * Shows one comment's replies in a paged list, with a bar that opens a reply dialog. initView
 * copies commentId and replyId from the intent into the view model, and each emission of its show
 * data reloads the list from the start. A refresh fetches the comment with its replies and
 * replaces the list, while a load-more call fetches the next page and appends it. After every
 * page, syncReplyStates copies the reply flags into the two like view models. A reply posted from
 * the dialog reloads the thread from the start.
 */
package com.solrenix.film.video.ui.thread

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.api.ThreadCommentApi
import com.itemtype.ViewItemType as ItemPairBinding
import com.listener.itemViewBind
import com.viewbinding.viewBinding
import com.c.ui.arch.XuArchActivity
import com.dalrolor.clickWithDebounce
import com.thread.CommentDetailViewModel
import com.velvinia.vod.databinding.CommentDetailBinding
import com.divider.LinearDivider
import com.extra.IntentExtra
import com.service.ServiceLocator
import com.ktx.dp2px
import com.evtadex.request
import com.loading.withLoading
import com.peldero.LoadMoreAdapter
import com.paging.Pager
import com.reply.CommentLikeViewModel
import com.reply.ReplyLikeViewModel
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentReply
import com.lanvotro.StateController

class ThreadCommentDetailActivity : XuArchActivity(R.layout.activity_thread_comment_detail) {

    private val viewBinding: CommentDetailBinding by viewBinding<CommentDetailBinding>()

    /**
     * Falls back to an empty string when the intent has no such extra, so the detail button stays
     * visible.
     */
    private val isFrom: String by IntentExtra("")

    private val commentDetailModel by viewModels<CommentDetailViewModel>()
    private val replyLikeVm by viewModels<ReplyLikeViewModel>()
    private val commentLikeVm by viewModels<CommentLikeViewModel>()

    /**
     * Binds each ThreadCommentReply item to a ReplyView through itemViewBind.
     */
    private val adapter = LoadMoreAdapter(
        ItemPairBinding(ThreadCommentReply::class.java, ReplyView::class.java, ::itemViewBind)
    )

    private val stateController by lazy {
        StateController(this)
    }

    /**
     * Both flags are checked on their own, so one reply can set state in both view models, each
     * with setLike(true, id); flags that are false set nothing, and an empty list changes nothing.
     */
    fun syncReplyStates(all: List<ThreadCommentReply>) {
        for (item in all) {
            if (item.hasLike) {
                replyLikeVm.setLike(true, item.id)
            }

            if (item.canDeleteX) {
                commentLikeVm.setLike(true, item.id)
            }
        }
    }

    override fun loadData(refresh: Boolean) {
        val adapter = adapter
        if (refresh) {
            // A refresh empties footerText, the value that later loadMore calls send with the
            // comment id.
            adapter.footerText = ""

            val call = request(
                ServiceLocator.create(ThreadCommentApi::class.java)
                    .show(commentDetailModel.commentId, commentDetailModel.replyId),
                this,
            ) { data ->
                if (null != data) {
                    // A refresh shows the replies in place of those shown.
                    adapter.setData(data.data?.replies.orEmpty(), true)

                    syncReplyStates(data.data?.replies.orEmpty())
                }
            }
            // A failed first-page request goes through loadMoreFail, the same path a failed page
            // takes.
            call.errorListener = { adapter.loadMoreFail() }
            val loadingText = getString(R.string.common_loading)
            withLoading(call, this, loadingText)

            return
        }

        val call = request(
            ServiceLocator.create(ThreadCommentApi::class.java)
                .loadMore(commentDetailModel.commentId, adapter.footerText),
            this,
        ) { data ->
            if (null != data) {
                adapter.addAll(data.data.items)
                // Keeps the whole response on the adapter after its items are appended.
                adapter.flatPage = data

                syncReplyStates(data.data.items)
            } else {
                // Here a null body counts as a failed page, whereas the refresh branch ignores a
                // null body.
                adapter.loadMoreFail()
            }
        }
        call.errorListener = { adapter.loadMoreFail() }
        val loadingText = getString(R.string.common_loading)
        withLoading(call, this, loadingText)
    }

    override fun initView() {
        viewBinding.toolbar.setNavigationOnClickListener { finish() }

        // Retrying from the state view always reloads from the first page.
        stateController.presenter.retryListener = View.OnClickListener { loadData(true) }

        // The 1000 ms debounce keeps quick repeated taps from stacking dialogs; the dialog sends
        // its text and target id to reply.
        clickWithDebounce(viewBinding.replyBinding.root, 1000L) {
            ReplyDialog(this, ::reply).show()
        }

        // The detail button is hidden only when isFrom is exactly "1".
        viewBinding.btnDetail.visibility = if ("1" == isFrom) View.GONE else View.VISIBLE

        viewBinding.replyBinding.commentView.text = getString(R.string.common_reply_input_hit)

        viewBinding.list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewBinding.list.itemAnimator = null

        viewBinding.list.addItemDecoration(
            LinearDivider(6).apply {
                // Sets 12 dp spacing with no top spacing and a 0.5 dp line.
                mSize = dp2px(resources, 12f)
                mTopSize = 0f
                setDividerColor(
                    dp2px(resources, 0.5f),
                    -0x141415
                )
            },
        )

        viewBinding.list.adapter = adapter
        val pager = Pager(0, 15)
        adapter.footerItemType.pager = pager
        // Load-more starts off; when the adapter asks for more, it calls loadData(false).
        adapter.setLoadMoreEnabled(false)
        adapter.setLoadMoreCallback { loadData(false) }

        // Both ids must be set before any request, since every call reads them from the view
        // model; a missing extra becomes an empty string.
        commentDetailModel.commentId = intent.getStringExtra("commentId").orEmpty()
        commentDetailModel.replyId = intent.getStringExtra("replyId").orEmpty()

        // Nothing is loaded until show emits; each emission runs a full refresh.
        commentDetailModel.show.observe(this) {
            loadData(true)
        }
    }

    /**
     * Posts a reply within the current comment thread.
     */
    private fun reply(content: String, targetId: String) {
        request(
            ServiceLocator.create(ThreadCommentApi::class.java)
                .reply(commentDetailModel.commentId, targetId, content),
            this,
        ) {
            // After a successful reply the thread is reloaded; an error goes to the global handler.
            loadData(true)
        }
    }

    companion object {
        /** Read by the merged Java listeners to load this class before using it; the value is unused. */
        @JvmField val properties = emptyArray<kotlin.reflect.KProperty<*>>()

        /** [activity]'s reply to [targetId], as the Java reply function calls it. */
        @JvmStatic
        fun replyOf(activity: ThreadCommentDetailActivity, content: String, targetId: String) = activity.reply(content, targetId)
    }

    /** The screen's binding, under the name the Java lambdas read. */
    fun getBinding(): CommentDetailBinding = viewBinding

    /** Loads the replies (from the first page when [refresh]), under the name the Java lambdas call. */
    fun reload(refresh: Boolean) = loadData(refresh)
}
