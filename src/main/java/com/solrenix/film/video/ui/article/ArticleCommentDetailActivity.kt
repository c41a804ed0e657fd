/*
 * Shows one article comment with its replies in a paged list and lets the user post a reply.
 * initView reads the comment and reply ids from the intent into detailViewModel, sets up the list,
 * divider and footer, and opens the reply dialog from the bottom bar. loadData fetches the comment
 * detail on a first load and further reply pages otherwise. Each result feeds both the adapter and
 * the like and delete states held in the two interaction view models. A posted reply triggers a
 * fresh first load.
 */
package com.solrenix.film.video.ui.article

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldero.LoadMoreAdapter
import com.video.api.ArticleApi
import com.articledetail.ArticleCommentDetailViewModel
import com.c.ui.arch.XuArchActivity
import com.dalrolor.setOnDebouncedClickListener
import com.solrovan.ActivityArticleCommentDetailBinding
import com.divider.DividerDecoration
import com.welmetro.StringPref
import com.interaction.CommentViewModel
import com.interaction.ReplyViewModel
import com.itemtype.ViewItemType as ItemPairBinding
import com.listener.itemViewBind
import com.ext.dpToPx
import com.evtadex.request
import com.toast.toast
import com.loading.showLoadingDialog
import com.service.ServiceLocator
import com.pelsarix.StatusPresenter
import com.pagestate.PageStateHelper
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ArticleCommentReply
import com.viewbinding.viewBinding

class ArticleCommentDetailActivity : XuArchActivity(R.layout.activity_article_comment_detail) {

    val binding by viewBinding<ActivityArticleCommentDetailBinding>()

    /**
     * Defaults to "" when unset; only the value "1" hides the mask in initView.
     */
    private val isFrom by StringPref("")
    val detailViewModel by viewModels<ArticleCommentDetailViewModel>()
    private val replyViewModel by viewModels<ReplyViewModel>()
    private val commentViewModel by viewModels<CommentViewModel>()
    /**
     * Lazy, so the hint text is read when the dialog is first shown, after initView has set it. A
     * confirmed input is passed to reply.
     */
    private val replyDialog by lazy {
        InputDialogFragment.newInstance(InputDialogFragment.TYPE_REPLY_COMMENT, binding.bottomBar.inputHint.text.toString())
            .apply { onPositive = ::reply }
    }
    @JvmField val replyAdapter =
        LoadMoreAdapter(ItemPairBinding(ArticleCommentReply::class.java, ReplyView::class.java, ::itemViewBind))
    private val statePresenter by lazy { PageStateHelper(binding.recyclerView) }

    /**
     * A first load calls the detail endpoint with both ids, and any later load calls the reply
     * list with the current footerText. Both paths show a loading dialog and report failure
     * through loadFailed.
     */
    override fun loadData(isFirstLoad: Boolean) {
        with(replyAdapter) {
            if (isFirstLoad) {
                // restart paging from the first page
                footerText = ""
                val request = request(ServiceLocator.get(ArticleApi::class.java)
                    .getCommentDetail(detailViewModel.commentId, detailViewModel.replyId),
                    this@ArticleCommentDetailActivity) {
                        replyAdapter.setPageData(it, isFirstLoad)
                        // The detail response may carry no replies, in which case an empty list
                        // reaches the state update.
                        updateReplyStates(it.data?.replies.orEmpty())
                    }
                request.onError = { replyAdapter.loadFailed(isFirstLoad) }
                request.showLoadingDialog(this@ArticleCommentDetailActivity, getString(R.string.common_loading))
                return
            }
            // Later pages pass the adapter's current footerText to getReplyList along with the
            // comment id.
            val request = request(ServiceLocator.get(ArticleApi::class.java)
                .getReplyList(detailViewModel.commentId, footerText),
                this@ArticleCommentDetailActivity) {
                    replyAdapter.setPageData(it, isFirstLoad)
                    updateReplyStates(it.data.items)
                }
            request.onError = { replyAdapter.loadFailed(false) }
            request.showLoadingDialog(this@ArticleCommentDetailActivity, getString(R.string.common_loading))
        }
    }

    /**
     * This only ever sets states to true, so a reply without hasLike leaves any earlier state
     * unchanged. For example, reply "7" with hasLike true and canDeleteX false is marked only in
     * replyViewModel.
     */
    fun updateReplyStates(replyList: List<ArticleCommentReply>) {
        replyList.forEach { it ->
            if (it.hasLike) {
                replyViewModel.updateState(true, it.id)
            }
            if (it.canDeleteX) {
                commentViewModel.updateState(true, it.id)
            }
        }

    }

    override fun initView() {
        setupWindow()
        binding.toolbar.setNavigationOnClickListener { finish() }
        statePresenter.errorState().onRetryClick = View.OnClickListener { loadData(true) }

        // The one-second debounce stops repeated taps from showing the same dialog fragment twice.
        binding.bottomBar.root.setOnDebouncedClickListener(1000L) {
            replyDialog.show(supportFragmentManager, "")
        }

        binding.mask.visibility = if (isFrom == "1") View.GONE else View.VISIBLE


        binding.bottomBar.inputHint.text = getString(R.string.common_reply_input_hit)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(DividerDecoration(6).apply {
            sideEndPadding = resources.dpToPx(12f)
            sideStartPadding = 0f
            setDivider(resources.dpToPx(0.5f), 0xFFEBEBEB.toInt())
        })

        binding.recyclerView.adapter = replyAdapter
        replyAdapter.footerType.viewFactory = StatusPresenter(0, 15)
        // Load-more starts disabled, but the callback is registered so later pages go through
        // loadData(false).
        replyAdapter.isLoadMoreEnabled = false
        replyAdapter.setLoadMoreCallback { loadData(false) }

        // Missing extras become "". loadData reads these ids, so they must be set before any load
        // runs.
        detailViewModel.commentId = intent.getStringExtra("commentId") ?: ""
        detailViewModel.replyId = intent.getStringExtra("replyId") ?: ""

        // Any change to detailState redraws the whole list.
        detailViewModel.detailState.observe(this) {
            replyAdapter.notifyDataSetChanged()
        }
    }

    /**
     * On success the list reloads from the first page so the new reply appears. On failure the
     * error is shown as a toast.
     */
    private fun reply(content: String, reply: String) {
        request(ServiceLocator.get(ArticleApi::class.java).postReply(detailViewModel.commentId, reply, content),
            this) { loadData(true) }
            .onError = { toast(it) }
    }

    /** The replies' page state, as the Java load lambda shows content or the error in it. */
    @JvmField
    val toolbarHolder: Lazy<PageStateHelper> = lazy { statePresenter }

    companion object {
        /** Read by the merged Java lambdas to load this class before using it; the value is unused. */
        @JvmField val propertyRefs = emptyArray<kotlin.reflect.KProperty<*>>()
    }
}
