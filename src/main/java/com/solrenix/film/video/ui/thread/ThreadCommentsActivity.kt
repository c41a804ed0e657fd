/*
 * Shows the comments of one thread in a paged list and lets the user post comments and replies.
 * setupViews wires the toolbar, the retry action, the divided list and its load-more adapter, then
 * subscribes to comment content and to a reply-update event. loadData hands refreshes to
 * loadComments, which fetches a page through ThreadApi. Results and errors go to the supplier and
 * callback objects built with this activity. The threadId from the launching intent is shared by
 * loading and posting.
 */
package com.solrenix.film.video.ui.thread

import androidx.activity.viewModels
import com.peldero.LoadMoreAdapter
import com.event.Analytics
import com.video.api.ThreadApi
import com.jalnenor.viewBindingOf
import com.c.ui.arch.XuArchActivity
import com.c.ui.arch.setupStatusBar
import com.thread.CommentDetailViewModel as CommentViewModel
import com.pridatec.CommentsLoadCallback
import com.pridatec.ThreadCommentsCallback
import com.ralnerio.CommentsClickListener as ThreadCommentsClickListener
import com.pridatec.ThreadCommentsSupplier
import com.solrovan.ActivityThreadCommentsBinding
import com.decoration.DividerDecoration
import com.ext.dpToPx
import com.evtadex.request
import com.extra.IntentExtra
import com.itemtype.ViewItemType as ViewClassItemType
import com.listener.itemViewBind
import com.ralnerio.ObserverAdapter
import com.loading.withLoading
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentItem
import com.service.ServiceLocator
import com.lanvotro.StateController
import com.pelsarix.StatusPresenter
import com.viewmodel.AccountViewModel
import com.viewmodel.RelatedViewModel
import com.viewmodel.SettingsViewModel
import com.viewmodel.ThreadViewModel

class ThreadCommentsActivity : XuArchActivity(R.layout.activity_thread_comments) {
    val binding by lazy { viewBindingOf("contentView()", ActivityThreadCommentsBinding::class.java) }
    val commentViewModel by viewModels<CommentViewModel>()
    val accountViewModel by viewModels<AccountViewModel>()
    val settingsViewModel by viewModels<SettingsViewModel>()
    val threadViewModel by viewModels<ThreadViewModel>()
    val relatedViewModel by viewModels<RelatedViewModel>()
    /**
     * Read from the launching intent; both the comment fetch and postComment send it to the API.
     */
    val threadId: String by IntentExtra()
    val loader by lazy(ThreadCommentsSupplier(this, 2))
    val header by lazy(ThreadCommentsSupplier(this, 3))
    /**
     * Each ThreadCommentItem is shown by a CommentItemView and bound through itemViewBind.
     */
    val commentAdapter = LoadMoreAdapter(
        ViewClassItemType(ThreadCommentItem::class.java, CommentItemView::class.java, ::itemViewBind)
    )
    val items = ArrayList<Any>()
    val loadingState by lazy(ThreadCommentsSupplier(this, 0))

    override fun setupViews() {
        setupStatusBar()
        binding.toolbar.setNavigationOnClickListener(ThreadCommentsClickListener(this, 0))
        (loadingState as StateController).statusView().retryListener = ThreadCommentsClickListener(this, 1)
        binding.recyclerView.apply {
            addItemDecoration(DividerDecoration(4).apply {
                // Draws a 0.5 dp line between rows that starts 12 dp in from the leading edge and
                // runs to the trailing edge.
                setDivider(this@ThreadCommentsActivity.resources.dpToPx(0.5F), -1315861)
                insetStart = this@ThreadCommentsActivity.resources.dpToPx(12.0F)
                insetEnd = 0.0F
            })
            adapter = commentAdapter
            // With no animator, rows change in place without animation when the list updates.
            itemAnimator = null
        }
        commentAdapter.footerType.itemView = StatusPresenter(R.string.common_comment_empty_yet, 14)
        // Paging starts switched off, but its callback is registered now so it is ready when
        // paging is enabled.
        commentAdapter.setLoadMoreEnabled(false)
        commentAdapter.setLoadMoreCallback(ThreadCommentsSupplier(this, 1))

        commentViewModel.liveCommentContent.observe(this, ObserverAdapter(ThreadCommentsCallback(this, 6), 11))
        binding.commentBar.commentInput.setOnClickListener(ThreadCommentsClickListener(this, 2))

        // Subscribes this activity to the named reply-update event.
        Analytics.observe(this, "eventUpdateReplyThread", ThreadCommentsCallback(this, 7))
    }

    fun loadComments(refresh: Boolean) {
        // An empty cursor starts the list from the first page
        if (refresh) commentAdapter.footerText = ""
        // footerText doubles as the page cursor: a refresh clears it, and otherwise the stored
        // value continues from the last page.
        val handle = request(ServiceLocator.get(ThreadApi::class.java)
            .getThreadComments(threadId, commentAdapter.footerText),
            this, CommentsLoadCallback(refresh, this, 0))
        // The same refresh flag reaches both callbacks, which are told apart by index 0 for
        // success and 1 for error.
        handle.onError = CommentsLoadCallback(refresh, this, 1)
        handle.withLoading(this, getString(R.string.common_loading))
    }

    companion object {
        @JvmField
        val properties = arrayOf<kotlin.reflect.KProperty<*>>(ThreadCommentsActivity::threadId)
    }

    override fun loadData(refresh: Boolean) = loadComments(refresh)

    fun postComment(content: String, position: Int) {
        // Sends the text to the current thread, with index 0 for success and 1 for error.
        request(ServiceLocator.get(ThreadApi::class.java)
            .postThreadComment(threadId, content),
            this, ThreadCommentsCallback(this, 0))
            .onError = ThreadCommentsCallback(this, 1)
    }

    fun reply(content: String, targetId: String) {
        // Posts against the target comment's id instead of threadId, with callback indexes 2 and
        // 3.
        request(ServiceLocator.get(ThreadApi::class.java)
            .replyComment(targetId, "", content),
            this, ThreadCommentsCallback(this, 2))
            .onError = ThreadCommentsCallback(this, 3)
    }

}
