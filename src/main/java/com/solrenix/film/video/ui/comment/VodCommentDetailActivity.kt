/*
 * Shows one comment together with its thread of replies, and lets the user post new replies.
 * initView wires the toolbar, input bar and list, and copies the intent extras into
 * detailViewModel. loadComments(true) fetches the comment detail, binds the header row and turns
 * paging on. loadComments(false) appends reply pages, keeping the paging cursor in
 * replyAdapter.footerText between calls. reply posts text and inserts the result at the top of the
 * list, and updateReplyStates pushes each reply's like and delete flags into the shared state
 * holders by reply id.
 */
package com.solrenix.film.video.ui.comment

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.video.api.VodCommentApi
import com.viewbinding.viewBinding
import com.c.ui.arch.XuArchActivity
import com.dalrolor.setThrottledClickListener
import com.pridatec.callbacks.CommentViewModel
import com.solrovan.ActivityVodCommentDetailBinding
import com.decoration.SpacingDecoration
import com.welmetro.FlagDelegate
import com.loading.showLoadingDialog
import com.request.RequestExecutor
import com.evtadex.request
import com.toast.showToast
import com.http.ErrorUtils
import com.itemtype.ViewItemType as ItemPairBinding
import com.listener.itemViewBind
import com.peldero.LoadMoreAdapter
import com.service.ServiceLocator
import com.pelsarix.StatusPresenter
import com.lanvotro.CanDeleteState
import com.lanvotro.HasLikeState
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommentReply
import com.lanvotro.StateController
import com.dialog.ReplyDialog
import com.pagestate.PageStateHelper
import com.pridatec.callbacks.DetailActivityAction

class VodCommentDetailActivity : XuArchActivity(R.layout.activity_vod_comment_detail) {

    private val viewBinding: ActivityVodCommentDetailBinding by viewBinding<ActivityVodCommentDetailBinding>()

    private val detailViewModel by viewModels<CommentViewModel>()

    private val likeViewModel by viewModels<HasLikeState>()

    private val deleteViewModel by viewModels<CanDeleteState>()

    private val vodRow by lazy { VodCommentFooter(this) }

    @JvmField val replyAdapter = LoadMoreAdapter(
        ItemPairBinding(VodCommentReply::class.java, ReplyView::class.java, ::itemViewBind),
    )

    @JvmField val replyListHolder = lazy { StateController(viewBinding.recyclerView) }

    private val isFromCinema by FlagDelegate(false, null)

    @JvmField var replyInProgress = false

    override fun initView() {
        initToolbar()

        viewBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The error state's retry runs a paged load, not a refresh, so it reuses the cursor
        // already stored in footerText instead of fetching the comment detail again.
        replyListHolder.presenter.retryListener = View.OnClickListener {
            loadComments(false)
        }

        // Taps on the input bar are throttled with a 1000 ms window, and the dialog passes the
        // submitted text and target id to reply.
        viewBinding.inputBar.root.setThrottledClickListener(1000L) {
            CommentDetailDialogFragment().show(this, ::reply)
        }
        viewBinding.divider.visibility = if (isFromCinema) View.GONE else View.VISIBLE
        viewBinding.inputBar.replyHint.text = getString(R.string.common_reply_input_hit)

        viewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@VodCommentDetailActivity, RecyclerView.VERTICAL, false)
            // With no item animator, replies inserted at position 0 or appended by a page show up
            // without item animations.
            itemAnimator = null
            addItemDecoration(
                SpacingDecoration(6).apply {
                    this.radius = RequestExecutor.dpToPx(this@VodCommentDetailActivity.resources, 15f)
                    this.offset = 0f
                    // light grey separator line
                    setLine(RequestExecutor.dpToPx(this@VodCommentDetailActivity.resources, 0.5f), 0xFFEBEBEB.toInt())
                },
            )
            adapter = replyAdapter
        }
        replyAdapter.footerType.viewFactory = StatusPresenter(0, 15)
        // Load more stays off until the first detail response enables it, so a paged load cannot
        // run before the detail has arrived.
        replyAdapter.isLoadMoreEnabled = false
        replyAdapter.loadMoreCallback = { loadComments(false) }

        // The extras are stored under these view model fields: commentId goes into searchKeyword
        // and replyId into pageCursor, and a missing extra becomes an empty string. Both values
        // feed getDetail, while only searchKeyword is sent by getReplyList and postReply.
        detailViewModel.searchKeyword = intent.getStringExtra("commentId") ?: ""
        detailViewModel.pageCursor = intent.getStringExtra("replyId") ?: ""

        detailViewModel.emptyState.observe(this) { empty ->
            if (empty == true) replyListHolder.state.empty()
        }
    }

    /**
     * Only true flags are pushed, keyed by the reply id, so a false flag leaves any value set
     * earlier for that id as it was.
     */
    fun updateReplyStates(newItems: List<VodCommentReply>) {
        for (item: VodCommentReply in newItems) {
            if (item.hasLike) likeViewModel.setValue(true, item.id)
            if (item.canDeleteX) deleteViewModel.setValue(true, item.id)
        }
    }

    override fun loadData(refresh: Boolean) = loadComments(refresh)

    fun loadComments(isRefresh: Boolean) {
        if (isRefresh) {
            // Clearing the cursor makes the next paged load after a refresh start again from the
            // first reply page.
            replyAdapter.footerText = ""
            val request = request(
                ServiceLocator.create(VodCommentApi::class.java).getDetail(
                    detailViewModel.searchKeyword,
                    detailViewModel.pageCursor,
                ),
                this,
            ) { result ->
                val commentDetail = result.data ?: return@request
                // A response with null data returns before this point, which leaves the list, the
                // paging state and the header unchanged.
                vodRow.bind(result)
                detailViewModel.put(commentDetail)
                replyAdapter.isLoadMoreEnabled = true
                // The list is empty only when both tests hold. For example, replyCount 0 with no
                // replies posts true, and the observer shows the empty state. replyCount 3 with no
                // replies posts false.
                detailViewModel.postEmpty(commentDetail.comment.replyCount < 1 && commentDetail.replies.isEmpty())
                replyListHolder.state.restore()
                updateReplyStates(commentDetail.replies)
            }
            request.onError = { error ->
                showToast(error.message)
            }
            ErrorUtils.showMessageDialog(request, this, getString(R.string.common_loading))
            // The return stops a refresh from also running the paged request below.
            return
        }
        val request = request(
            ServiceLocator.create(VodCommentApi::class.java)
                .getReplyList(detailViewModel.searchKeyword, replyAdapter.footerText),
            this,
        ) { page ->
            val replyBean = page.data
            // A non-empty next marks more pages. For example, next "" turns load more off and
            // passes false as the footer state.
            val hasMore = replyBean.next.isNotEmpty()

            replyAdapter += replyBean.items

            replyAdapter.isLoadMoreEnabled = hasMore
            replyAdapter.setFooterState(0, hasMore)
            updateReplyStates(replyBean.items)
            // The cursor is saved only after the page is appended, so the following
            // loadComments(false) asks for the page after this one.
            replyAdapter.footerText = replyBean.next
        }
        request.onError = { error ->
            showToast(error.message)
        }
        ErrorUtils.showMessageDialog(request, this, getString(R.string.common_loading))
    }

    private fun reply(text: String, replyToId: String) {
        // The flag drops repeat submissions while a post is still pending. The finish listener
        // added below clears it again.
        if (replyInProgress) return
        replyInProgress = true
        val request = request(
            ServiceLocator.create(VodCommentApi::class.java)
                .postReply(
                    detailViewModel.searchKeyword,
                    replyToId,
                    text,
                    if (isFromCinema) -1 else 0,
                ),
            this,
        ) { response ->
            response.data?.let { replyAdapter.add(0, it) }
            // Scrolls to the top, where the new reply was just inserted.
            viewBinding.recyclerView.smoothScrollToPosition(0)
            replyListHolder.state.restore()
        }
        request.finishListeners.add { replyInProgress = false }
        request.onError = { error ->
            showToast(error.message)
        }
    }

    /** The reply list's state view (see [replyListHolder]): its presenter and states. */
    private val Lazy<PageStateHelper>.presenter get() = value.presenter
    private val Lazy<PageStateHelper>.state get() = value.state

    /** The reply dialog, as the Java event lambdas open and close it (its submit posts the reply). */
    @JvmField
    val footerHolder: Lazy<ReplyDialog> = lazy { ReplyDialog(this, ReplyInvoker(this)) }

    /** The screen's binding, as the Java lambdas read it. */
    fun getBinding(): ActivityVodCommentDetailBinding = viewBinding

    /** Ends the loading shown; [retry] is what the error state's retry runs. */
    fun hideLoading(retry: DetailActivityAction) {
        hideLoading(null)
        setRetryAction(retry)
    }

    /** The reply dialog's submit: posts the text as a reply to the given reply. */
    class ReplyInvoker(private val activity: VodCommentDetailActivity) : (String, String) -> Unit {
        override fun invoke(text: String, replyToId: String) = activity.reply(text, replyToId)
    }

    companion object {
        /** Read by the merged Java listeners to load this class before using it; the value is unused. */
        @JvmField val propertyRefs = emptyArray<kotlin.reflect.KProperty<*>>()
    }
}
