/*
 * Shows a paged list of comments for one video, whose id comes from the launching intent, and lets
 * the user post comments and replies to it. Every read goes through loadComments, which keeps its
 * paging cursor in the adapter's footerText and collects rows in commentList. A refreshing call
 * clears that cursor so the first page is fetched again. Posting, replying, retry, the comments
 * state observer and the reply-update event all trigger a refreshing load, so new content appears
 * by reloading rather than by local inserts.
 */
package com.solrenix.film.video.ui.review

import android.view.View
import androidx.activity.viewModels

import com.video.api.VideoCommentApi
import com.c.ui.arch.XuArchActivity
import com.comments.CommentsViewModel
import com.solrovan.ActivityVideoCommentsBinding
import com.decoration.LineItemDecoration
import com.http.ErrorUtils
import com.event.Analytics
import com.extra.IntentExtra
import com.itemtype.ViewItemType as ItemPairBinding
import com.itemtype.ItemType
import com.listener.itemViewBind
import com.peldero.LoadMoreAdapter
import com.lanvotro.StateController as PageStateView
import com.request.RequestExecutor
import com.evtadex.request
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoCommentItem
import com.service.ServiceLocator
import com.pelsarix.StatusPresenter
import com.viewbinding.ViewBindings as ActivityBindings
import com.adapter.setItems
import com.viewmodel.PostViewModel
import com.viewmodel.ReplyViewModel
import com.viewmodel.UserViewModel
import com.viewmodel.VoteViewModel

/**
 * 视频评论页面
 * 主适配器绑定 CommentItemView
 */
class VideoCommentsActivity : XuArchActivity(R.layout.activity_video_comments) {

    val binding: ActivityVideoCommentsBinding by lazy {
        ActivityBindings.inflate(this, "contentView()", ActivityVideoCommentsBinding::class.java)
    }

    private val  commentsViewModel by viewModels<CommentsViewModel>()
    private val  userViewModel by viewModels<UserViewModel>()
    private val  voteViewModel by viewModels<VoteViewModel>()
    private val  postViewModel by viewModels<PostViewModel>()
    private val replyViewModel by viewModels<ReplyViewModel>()

    /**
     * Read through the IntentExtra delegate; every API call in this class sends it as the video
     * key.
     */
    private val videoId: String by IntentExtra()
    /**
     * The header's submit calls postComment, and the footer's submit calls reply.
     */
    private val header by lazy {
        CommentHeaderView(this, ::postComment)
    }
    private val footer by lazy { CommentFooterView(this, ::reply) }
    /**
     * The adapter has a single row type, which binds VideoCommentItem data to CommentItemView
     * through itemViewBind.
     */
    private val loadMoreAdapter = LoadMoreAdapter(
        *arrayOf<ItemType>(
            ItemPairBinding(VideoCommentItem::class.java, CommentItemView::class.java, ::itemViewBind)
        )
    )

    /**
     * Holds rows from every page loaded so far. It is cleared only inside a refreshing load's
     * success callback.
     */
    private val commentList = ArrayList<Any>()
    private val status by lazy {
        PageStateView(this)
    }

    /**
     * On success, the list reloads from the first page rather than inserting the new comment
     * locally.
     */
    private fun postComment(content: String, position: Int) {
        val wv = ServiceLocator.get(VideoCommentApi::class.java)
        request(
            wv.postComment(videoId, content),
            this,
            { loadComments(true) }
        )
    }

    /**
     * Like postComment, this reloads the whole list once the reply request succeeds.
     */
    private fun reply(replyContent: String, commentId: String) {
        request(
            ServiceLocator
                .get(VideoCommentApi::class.java)
                .postReply(commentId, "", replyContent),
            this,
            { loadComments(true) }
        )
    }

    override fun loadData(refresh: Boolean) = loadComments(refresh)

    /**
     * For example, loadComments(true) sends an empty cursor and fetches the first page, then
     * stores page.data.next. A later loadComments(false) sends that cursor and appends the rows it
     * gets back. An empty next value passes false to setFooterState.
     */
    fun loadComments(refresh: Boolean) {
        val ad = loadMoreAdapter
        if (refresh) {    // 刷新
            ad.footerText = ""
        }
        val api = ServiceLocator.get(VideoCommentApi::class.java)
        val handle = request(
            api.getComments(videoId, ad.footerText),
            this
        ) { page ->   // 加载数据的结果
            if (refresh) {
                // The clear runs inside the success callback, so old rows stay on screen until the
                // new page arrives, and they remain if the request fails.
                commentList.clear()
            }
            commentList.addAll(page.data.items)
            com.reaction.keepVideoCommentStates(this, page.data.items)
            ad.footerText = page.data.next
            // The second argument is true only while the server reports another page.
            ad.setFooterState(0, page.data.next.isNotEmpty())
            ad.setItems(commentList)
        }
        // Only a failed refresh switches the page to its error state; a failed next-page load
        // leaves the list as it is.
        handle.onError = {
            if (refresh) {
                status.showError()
            }
        }
        ErrorUtils.showMessageDialog(handle, this, getString(R.string.common_loading))
    }

    override fun setupViews() {
        createHelp()
        binding.retain.apply {
            setNavigationOnClickListener {
                finish()
            }
        }

        /* 状态视图 */
        status.presenter.onRetryClick = View.OnClickListener {
            // Retry always restarts from the first page.
            loadComments(true)
        }

        /* list */
        binding.list.also {
            it.addItemDecoration(
                LineItemDecoration(4)
                    .also { decoration ->
                        decoration.setLine(
                            RequestExecutor.dp(resources, 0.5f),
                            0xffebebeb.toInt()
                        )
                        // The divider is 0.5dp thick, indented 12dp at the start and not at all at
                        // the end.
                        decoration.startInset = RequestExecutor.dp(resources, 12f)
                        decoration.endInset = 0f
                    }
            )
            it.adapter = loadMoreAdapter
            it.itemAnimator = null
            loadMoreAdapter.footerType.between = StatusPresenter(R.string.common_comment_empty_yet, 14)
            // Load-more starts disabled. When enabled, its callback requests the next page using
            // the stored cursor.
            loadMoreAdapter.setLoadMoreEnabled(false)
            loadMoreAdapter.setLoadMoreCallback {
                loadComments(false)
            }
        }

        /* 评论 */
        commentsViewModel
            .state
            .observe(this) {
                // Any state change in the comments view model reloads from page one.
                loadComments(true)
        }
        binding.commentBinding.replyView.setOnClickListener {
            header.show()
        }
        // A row's reply (its avatar) opens the reply input for that comment.
        viewModels<com.video.selection.VideoAppViewModel>().value.commentEvent.observe(this) {
            (it as com.solrenix.film.video.data.VideoCommentEvent).let { e -> footer.showInput(e.commentId, e.nickname) }
        }

        /* 回复 */
        Analytics.observe(this, "eventUpdateReplyVideo") {
            // The reply-update analytics event also reloads from page one.
            loadComments(true)
        }
    }

    /** The post-comment sheet, as the Java click lambda opens it. */
    @JvmField
    val commentDialog: Lazy<CommentHeaderView> = lazy { header }

    companion object {
        /** Read by the merged Java lambdas to load this class before using it; the value is unused. */
        @JvmField val properties = emptyArray<kotlin.reflect.KProperty<*>>()

        /** [activity]'s comment post and reply, as the Java dialog submits call them. */
        @JvmStatic
        fun postCommentOf(activity: VideoCommentsActivity, content: String, position: Int) = activity.postComment(content, position)

        /**
         * Forwards to the private reply method, the same way postCommentOf forwards to
         * postComment.
         */
        @JvmStatic
        fun replyOf(activity: VideoCommentsActivity, replyContent: String, commentId: String) = activity.reply(replyContent, commentId)
    }
}
