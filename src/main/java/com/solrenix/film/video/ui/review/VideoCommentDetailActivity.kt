/*
 * A screen that lists the replies under one comment, pages through them, and lets the user post a
 * reply. initView must run first: it wires the toolbar, the retry action, the list and its
 * load-more adapter, and copies the commentId and replyId extras into the view model.
 * loadData(true) fetches the comment detail through CommentDetailLoadCallbacks. loadData(false)
 * fetches the next page, using the cursor kept in the adapter's footerText, and loadCallback adds
 * that page to the list. Each loaded page pushes its like and delete flags into the activity's
 * state holders, which the ReplyView rows bind to. A successful reply closes the input sheet and
 * reloads from the start.
 */
package com.solrenix.film.video.ui.review

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.video.api.VideoCommentApi
import com.c.data.XuListResult
import com.c.ui.arch.XuArchActivity
import com.ext.dp
import com.evtadex.request
import com.velvinia.vod.databinding.ReviewDetailBinding
import com.divider.ItemDivider
import com.bellavo.setDebounceClick
import com.itemtype.ViewItemType as ItemPairBinding
import com.listener.itemViewBind
import com.loading.showLoading
import com.peldero.LoadMoreAdapter
import com.net.createService
import com.pridatec.ui.CommentDetailLoadCallbacks
import com.pridatec.ui.ReviewViewModel
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoCommentReply
import com.lanvotro.DeleteState
import com.lanvotro.LikeState
import com.lanvotro.StateController
import com.dialog.ReplyDialog
import com.pelsarix.StatusPresenter
import com.viewbinding.viewBinding

class VideoCommentDetailActivity : XuArchActivity(R.layout.activity_video_comment_detail) {

    val binding by viewBinding<ReviewDetailBinding>()

    private val vm by viewModels<ReviewViewModel>()
    private val stateHasLike by viewModels<LikeState>()
    private val stateCanDelete by viewModels<DeleteState>()
    /**
     * Lazy, so the sheet exists only after its first open. Its submit calls reply.
     */
    private val inputSheet by lazy { ReplyInputSheet(::reply) }

    /**
     * Each VideoCommentReply item is shown as a ReplyView row, bound through itemViewBind.
     */
    private val replyList = LoadMoreAdapter(
        ItemPairBinding(VideoCommentReply::class.java, ReplyView::class.java, ::itemViewBind)
    )

    /**
     * Lazy, so binding.replyList is not read before the view exists.
     */
    @JvmField val stateController = lazy { StateController(binding.replyList) }

    override fun initView() {
        initStatusBar()
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Retry reloads from the first page.
        stateController.value.errorView().onRetryClick = View.OnClickListener { loadData(true) }
        binding.replyBinding.root.setDebounceClick(1000L) {
            inputSheet.open(supportFragmentManager, null)
        }
        binding.replyBinding.hintView.text = getString(R.string.common_reply_input_hit)

        binding.replyList.layoutManager = LinearLayoutManager(this)
        binding.replyList.itemAnimator = null
        binding.replyList.addItemDecoration(
            ItemDivider(6).apply {
                width = dp(resources, 12f)
                spacing = 0f
                setColor(dp(resources, 0.5f), 0xFFEBEBEB.toInt())
            }
        )
        binding.replyList.adapter = replyList
        replyList.apply {
            footerType.viewFactory = StatusPresenter()
            // Load-more stays off until a loaded page reports hasMore.
            isLoadMoreEnabled = false
            loadMoreCallback = {
                loadData(false)
            }
        }

        vm.apply {
            // A missing extra becomes an empty string, and the requests are still sent with it.
            keyword = intent.getStringExtra("commentId") ?: ""
            instanceId = intent.getStringExtra("replyId") ?: ""
        }
        // Each posted reply event opens the sheet aimed at that reply. The bottom input bar opens
        // it with null.
        vm.repository.observe(this) { event ->
            inputSheet.open(supportFragmentManager, event)
        }
    }

    override fun loadData(restart: Boolean) {
        replyList.apply {
            if (restart) {
                // Clearing footerText drops the paging cursor, so the next page request starts
                // over.
                footerText = ""
                request(
                    createService(VideoCommentApi::class.java).getDetail(vm.keyword, vm.instanceId),
                    this@VideoCommentDetailActivity,
                    { CommentDetailLoadCallbacks(restart, this@VideoCommentDetailActivity, 0).invoke(it) }
                ).apply {
                    onError = { stateController.value.showError() }
                    showLoading(this@VideoCommentDetailActivity, getString(R.string.common_loading))
                }
                return
            }
            request(
                createService(VideoCommentApi::class.java).getReplyList(vm.keyword, footerText),
                this@VideoCommentDetailActivity,
                { loadCallback(restart)(it.toListResult()) }
            ).apply {
                // A page error turns load-more off, so the footer stops asking for more.
                onError = { replyList.isLoadMoreEnabled = false }
                showLoading(this@VideoCommentDetailActivity, getString(R.string.common_loading))
            }
        }

    }

    private fun reply(content: String, replyId: String) {
        request(createService(VideoCommentApi::class.java).postReply(vm.keyword, replyId, content), this) { result ->
            if (result.isSuccess) {
                // Only a successful post closes the sheet and reloads everything. A non-success
                // result leaves the sheet open, while a request error closes it.
                inputSheet.dismiss()
                loadData(true)
            }
        }.onError = { inputSheet.dismiss() }
    }

    private fun loadCallback(restart: Boolean): (XuListResult<VideoCommentReply>) -> Unit {
        return callback@{ result ->
            if (!result.isSuccess) {
                // A failed first load shows the error view. A failed later page is ignored and the
                // loaded items stay.
                if (restart) stateController.value.showError()
                return@callback
            }
            val list = result.data.orEmpty()
            if (restart) replyList.items.clear()
            // For example, after a restart with 10 new items, start is 0 and the whole list is
            // redrawn. Appending 10 items to 20 gives start 20 and notifyItemRangeInserted(20,
            // 10).
            val start = replyList.items.size
            replyList.items.addAll(list)
            if (restart) {
                replyList.notifyDataSetChanged()
            } else {
                replyList.notifyItemRangeInserted(start, list.size)
            }
            restoreReplyStates(list)
            // The cursor is kept in footerText for the next page request, and a missing cursor
            // becomes an empty string.
            replyList.footerText = result.cursor.orEmpty()
            // hasMore drives both load-more and the footer state.
            replyList.isLoadMoreEnabled = result.hasMore
            replyList.setFooterState(0, result.hasMore)
        }
    }

    // 恢复点赞状态
    private fun restoreReplyStates(list: List<VideoCommentReply>) {
        list.forEach {
            // Only true flags are pushed, so a false flag from the server does not clear a value
            // already stored for that id.
            if (it.hasLike) stateHasLike.setValue(true, it.id)
            if (it.canDeleteX) stateCanDelete.setValue(true, it.id)
        }
    }


    /** The reply dialog (its submit posts the reply), as the Java event lambdas open and close it. */
    @JvmField
    val replyDialog: Lazy<ReplyDialog> = lazy { ReplyDialog(this, ::reply) }

    /** The replies' adapter under the name the Java lambdas read. */
    @JvmField
    val replyAdapter: LoadMoreAdapter = replyList

    /** Ends the loading shown; [retry] (null: none) is what the error state's retry runs. */
    fun stopLoading(retry: Function1<*, *>?) {
        hideLoading(null)
        setRetryAction(retry)
    }

    /** Keeps the like and delete flags of a loaded page of [replies], as the Java load lambda calls it. */
    fun onRepliesLoaded(replies: List<VideoCommentReply>) = restoreReplyStates(replies)

    /** Loads the replies (from the first page when [restart]), under the name the Java lambdas call. */
    fun loadComments(restart: Boolean) = loadData(restart)

    companion object {
        /** Read by the merged Java lambdas to load this class before using it; the value is unused. */
        const val DEFAULT_FLAG = 0

        /** [activity]'s reply to [replyId], as the Java reply function calls it. */
        @JvmStatic
        fun replyOf(activity: VideoCommentDetailActivity, content: String, replyId: String) = activity.reply(content, replyId)
    }
}
