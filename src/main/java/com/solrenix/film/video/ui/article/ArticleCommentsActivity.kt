/*
 * Shows one article's comments, keyed by the intent extra, as a paged list, and lets the user post
 * comments and replies. loadData fetches one page using the adapter's cursor. On success it hands
 * the items and the next cursor to the adapter. On failure it marks a loading error and picks the
 * status view by whether any rows remain. initView wires the toolbar, list, retry, refresh event
 * and reply-update event to loadData, and every post, whether it succeeds or fails, ends in a
 * refresh from the first page.
 */
package com.solrenix.film.video.ui.article

import androidx.activity.viewModels
import com.peldero.LoadMoreAdapter
import com.video.api.ArticleApi
import com.comments.ArticleCommentsProviderVM
import com.c.ui.arch.XuArchActivity
import com.c.ui.arch.setupToolbar
import com.toast.toast
import com.velvinia.vod.databinding.ActivityCommentsBinding
import com.decoration.DividerDecoration
import com.event.observeEvent
import com.ext.dpToPx
import com.evtadex.request
import com.extra.IntentExtra
import com.itemtype.ViewItemType as ItemPairBinding
import com.itemtype.ItemType
import com.listener.itemViewBind
import com.loading.showLoadingDialog
import com.network.getService
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ArticleCommentItem
import com.lanvotro.StateController
import com.pelsarix.StatusPresenter as PresenterStatusItemViewFactory
import com.viewbinding.viewBinding
import com.viewmodel.ContentViewModel
import com.viewmodel.InteractionViewModel
import com.viewmodel.SessionViewModel
import com.viewmodel.UserViewModel

class ArticleCommentsActivity : XuArchActivity(R.layout.activity_article_comments) {

    /**
     * Read from the launching intent; every comment request is scoped to this id.
     */
    private val articleId: String by IntentExtra()

    val binding by viewBinding<ActivityCommentsBinding>()

    private val commentsViewModel: ArticleCommentsProviderVM by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    private val contentViewModel: ContentViewModel by viewModels()
    private val interactionViewModel: InteractionViewModel by viewModels()
    private val sessionViewModel: SessionViewModel by viewModels()

    /**
     * Binds each ArticleCommentItem row to a CommentItemView and owns both the rows and the paging
     * cursor.
     */
    private val loadMoreAdapter = LoadMoreAdapter(
        *arrayOf<ItemType>(ItemPairBinding(ArticleCommentItem::class.java, CommentItemView::class.java, ::itemViewBind))
    )
    private val stateController by lazy { StateController(this) }
    private val commentItems = ArrayList<Any>()


    override fun loadData(isRefresh: Boolean) {
        // An empty cursor requests the first page again
        if (isRefresh) {
            loadMoreAdapter.cursor = ""
        }
        // A page is shown after the rows (in their place on a refresh); its next is the cursor.
        request(getService(ArticleApi::class.java).getComments(articleId, loadMoreAdapter.cursor), this) {
            // Runs on the same items before the adapter receives them, and only when the request
            // succeeds.
            if (it.isSuccess) com.reaction.keepArticleCommentStates(this, it.data.items)
            if (it.isSuccess) loadMoreAdapter.showPage(it.data.items, it.data.next, isRefresh) else loadMoreAdapter.loadingError()
        }.apply {
            // Set on the object returned by request, so it runs only for failed requests.
            onError = {
                loadMoreAdapter.loadingError()
                if (loadMoreAdapter.items().isNullOrEmpty()) {
                    stateController.loadingHasError(StateController.Type.ERROR)
                } else {
                    stateController.loadingHasError(StateController.Type.IDLE)
                }
            }
        }.showLoadingDialog(this, getString(R.string.common_loading))
    }


    override fun initView() {
        setupToolbar()
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Retrying always starts over from the first page.
        stateController.statusView().retry = { loadData(true) }
        binding.listView.addItemDecoration(DividerDecoration(4).apply {
            setColor(resources.dpToPx(0.5f), 0xffebebeb.toInt())
            size = resources.dpToPx(12f)
            offset = 0f
        })
        binding.listView.adapter = loadMoreAdapter
        // No animator, so replacing rows on a refresh does not animate them.
        binding.listView.itemAnimator = null
        loadMoreAdapter.footerType.viewFactory = PresenterStatusItemViewFactory(R.string.common_comment_empty_yet, 14)
        loadMoreAdapter.setLoadMoreEnabled(false)
        // Reaching the end fetches the next page from the cursor the last page left, appending
        // rather than replacing.
        loadMoreAdapter.setLoadMoreCallback { loadData(false) }
        commentsViewModel.refreshEvent.observe(this) {
            // A null event value is ignored and triggers no reload.
            if (it == null) {
                return@observe
            }
            loadData(true)
        }
        binding.commentBinding.commentBar.setOnClickListener(com.selvirix.ArticleCommentsClickListener(this, 2))
        // The Boolean payload is ignored; any update reloads the whole list.
        observeEvent(this, "eventUpdateReplyArticle") { _: Boolean ->
            loadData(true)
        }
    }

    /**
     * On failure the server message is toasted first; either way the list reloads so it matches
     * the server.
     */
    private fun postComment(content: String, position: Int) {
        request(getService(ArticleApi::class.java).postComment(articleId, content), this) {
            loadData(true)
        }.onError = {
            toast(it.message)
            loadData(true)
        }
    }

    /**
     * Same reload on either outcome as postComment, but the post is addressed to comment id rather
     * than the article.
     */
    private fun reply(content: String, id: String) {
        request(getService(ArticleApi::class.java).postReply(id, "", content), this) {
            loadData(true)
        }.onError = {
            toast(it.message)
            loadData(true)
        }
    }

    /** The comment dialog (its submit posts a comment), as the Java click lambda opens it. */
    @JvmField
    val updateAgentHolder: Lazy<com.lorrorix.dialog.UpdateAgentHolder> = lazy { com.selvirix.ArticleCommentsProvider(this, 2).invoke() as com.lorrorix.dialog.UpdateAgentHolder }

    /** The comment dialog's submit: posts [content] as a comment. */
    class ReplyReference(private val activity: ArticleCommentsActivity) : (String, Int) -> Unit {
        /**
         * Gives callers outside the activity a (String, Int) function value that reaches the
         * private postComment.
         */
        override fun invoke(content: String, position: Int) = activity.postComment(content, position)
    }

    /** The reply dialog's submit: posts [content] as a reply to comment [id]. */
    class PostCommentReference(private val activity: ArticleCommentsActivity) : (String, String) -> Unit {
        /**
         * Gives callers outside the activity a (String, String) function value that reaches the
         * private reply.
         */
        override fun invoke(content: String, id: String) = activity.reply(content, id)
    }

    companion object {
        /** Read by the merged Java lambdas to load this class before using it; the value is unused. */
        @JvmField val propertyRefs = emptyArray<kotlin.reflect.KProperty<*>>()
    }
}
