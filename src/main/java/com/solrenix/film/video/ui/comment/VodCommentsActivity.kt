/*
 * Shows the comment list for one video, identified by the vodId intent extra, and lets the user
 * post a comment or reply to one. Every load goes through loadComments: a reset clears the
 * adapter's footerText and replaces the list, while the load-more callback keeps footerText and
 * appends. Posting and replying each open a lazily built dialog whose submit calls postComment or
 * reply. Both guard against a second call with a flag that the request's finally actions clear,
 * and both reload from the start on success. Reloads also follow the view model's loading state
 * and the "eventUpdateReplyVod" event.
 */
package com.solrenix.film.video.ui.comment

import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.video.api.VodCommentApi
import com.viewbinding.viewBinding
import com.c.ui.arch.XuArchActivity
import com.pridatec.callbacks.CommentViewModel
import com.velvinia.vod.databinding.CommentListBinding
import com.decoration.DividerDecoration
import com.event.Analytics.observe as observeEvent
import com.ext.dpToPx
import com.evtadex.request
import com.extra.IntentExtra
import com.http.ApiClient
import com.itemtype.ViewItemType as ItemPairBinding
import com.listener.itemViewBind
import com.peldero.LoadMoreAdapter
import com.loading.showLoadingDialog
import com.pelsarix.StatusPresenter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommentItem
import com.solrenix.film.video.data.VodReplyEvent
import com.shared.MainViewModel
import com.lanvotro.StateController
import com.viewmodel.ConfigViewModel
import com.viewmodel.MessageViewModel
import com.viewmodel.ProfileViewModel
import com.viewmodel.SessionViewModel

class VodCommentsActivity :
    XuArchActivity(R.layout.activity_vod_comments) {
    private val binding: CommentListBinding by viewBinding()

    private val mainViewModel: MainViewModel by viewModels()
    private val commentViewModel: CommentViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by viewModels()
    private val sessionViewModel: SessionViewModel by viewModels()
    private val configViewModel: ConfigViewModel by viewModels()
    private val messageViewModel: MessageViewModel by viewModels()

    /**
     * Read from the launching intent; getComments and postComment both send it.
     */
    private val vodId: String by IntentExtra()

    /**
     * Built on first use; submitting it calls postComment.
     */
    private val commentDialog by lazy { CommentInputDialog(this, ::postComment) }
    private val replyDialog by lazy { ReplyInputDialog(this, ::reply) }

    /**
     * Has one item type: each VodCommentItem row is drawn by a CommentItemView and bound through
     * itemViewBind.
     */
    @JvmField val commentAdapter =
        LoadMoreAdapter(
            ItemPairBinding(
                VodCommentItem::class.java,
                CommentItemView::class.java,
                ::itemViewBind,
            ),
        )

    private val loadState by lazy { StateController(this) }

    override fun initView() {
        initStatusBar()
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Retry reloads with reset, so the list is replaced rather than appended to.
        loadState.presenter.onRetry = View.OnClickListener { loadComments(reset = true) }

        // -- comment list ------------------------------------------------------
        binding.list.addItemDecoration(
            DividerDecoration(4).apply {
                setDivider(dpToPx(resources, 0.5f), 0xFFEBEBEB.toInt())
                marginStart = dpToPx(resources, 15.0f)
                marginEnd = 0.0f
            },
        )
        binding.list.adapter = commentAdapter
        // With no animator, replacing the whole list on each reset does not animate the rows.
        binding.list.itemAnimator = null

        // 加载更多底部：暂无评论占位
        commentAdapter.footerType.viewFactory = StatusPresenter(R.string.common_comment_empty_yet)
        commentAdapter.setFooterState(false)
        commentAdapter.setLoadMoreCallback {
            loadComments(reset = false)
        }

        // Any emission of loadingState, whatever its value, triggers a full reload.
        commentViewModel.loadingState.observe(this) {
            loadComments(reset = true)
        }

        // -- reply input -------------------------------------------------------
        binding.replyBinding.reply.setOnClickListener { commentDialog.show() }
        // A row's reply (its avatar) opens the reply input for that comment.
        commentViewModel.replyEvent.observe(this) { (it as VodReplyEvent).let { e -> replyDialog.showInput(e.replyId, e.nickname) } }

        // A posted "eventUpdateReplyVod" event also reloads the list from the start.
        observeEvent(this, "eventUpdateReplyVod") { loadComments(reset = true) }
    }

    /**
     * Set while a reply request runs, so repeated submits are dropped.
     */
    @JvmField var isReplying = false

    // -- network: load comment list ----------------------------------------
    override fun loadData(refresh: Boolean) = loadComments(refresh)

    fun loadComments(reset: Boolean) {
        // With footerText blanked, a reset request sends an empty second argument, while a
        // load-more sends whatever footerText holds.
        if (reset) commentAdapter.footerText = ""
        val api = ApiClient.create(VodCommentApi::class.java)
        val call = api.getComments(vodId, commentAdapter.footerText, "")
        val request =
            request(call, this) { page ->
                commentAdapter.appendDiffData(page, reset)
            }
        // Errors on a load-more are ignored here; only a failed reset shows the error state, whose
        // retry is set in initView.
        request.onError = {
            if (reset) {
                loadState.showError()
            }
        }
        request.showLoadingDialog(this, getString(R.string.common_loading))
    }

    // reply to comment
    private fun reply(
        commentId: String,
        replyUser: String,
    ) {
        if (isReplying) {
            return
        }
        // Set before the request is built, so a second tap while it runs returns at the check
        // above.
        isReplying = true
        val api = ApiClient.create(VodCommentApi::class.java)
        val request =
            request(api
                .postReply(replyUser, "", commentId, 0),
                this) {
                    loadComments(reset = true)
                }
        // The flag is cleared only here; the success and error handlers do not touch it.
        request.finallyActions.add { isReplying = false }
        // A failure shows its message as a short toast and leaves the list unchanged.
        request.onError = { error ->
            Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()
        }
    }

    // -- post comment ------------------------------------------------------
    @JvmField var isPosting = false

    private fun postComment(
        content: String,
        anonymous: Int,
    ) {
        // This uses the same guard as reply: a post submitted while isPosting is true is dropped
        // without a message.
        if (isPosting) return
        isPosting = true
        val api = ApiClient.create(VodCommentApi::class.java)
        val request =
            request(api
                .postComment(vodId, content, 0),
                this) {
                    // A successful post reloads with reset, replacing the list instead of
                    // inserting the new comment.
                    loadComments(reset = true)
                }
        request.finallyActions.add { isPosting = false }
        request.onError = { error ->
            Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()
        }
    }

    /** The screen's binding, as the Java lambdas read it. */
    fun binding(): CommentListBinding = binding

    /** The comment dialog (its submit posts a comment), as the Java click lambda opens it. */
    @JvmField
    val toolbarHolder: Lazy<CommentInputDialog> = lazy { commentDialog }

    /** The reply dialog, as the Java event lambdas show and close it. */
    @JvmField
    val emptyStateHolder: Lazy<ReplyInputDialog> = lazy { replyDialog }

    companion object {
        /** Read by the merged Java lambdas to load this class before using it; the value is unused. */
        @JvmField val properties = emptyArray<kotlin.reflect.KProperty<*>>()

        /** [activity]'s comment post and reply, as the Java dialog submits call them. */
        @JvmStatic
        fun postCommentOf(activity: VodCommentsActivity, content: String, anonymous: Int) = activity.postComment(content, anonymous)

        /**
         * This forwards to reply just as postCommentOf forwards to postComment; replyUser becomes
         * postReply's first argument and commentId its third.
         */
        @JvmStatic
        fun replyOf(activity: VodCommentsActivity, commentId: String, replyUser: String) = activity.reply(commentId, replyUser)
    }
}
