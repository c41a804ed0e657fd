/*
 * Renders one reply as a horizontal list item. Its tap, like and delete flow matches
 * CommentReplySubView, but it uses ReplyLikeState and ReplyCanDeleteState and posts
 * ArticleReplyEvent to replyEvents. The view model and both holders come from the host activity's
 * ViewModelStore, so all ReplyView instances in one activity share them and store values per reply
 * id. The like and delete clicks pass the captured reply id to the companion handlers. Those
 * handlers update the holders, edit the parent RecyclerView's adapter and show a tip or toast. A
 * successful delete that removes a row also logs an analytics event.
 */
package com.solrenix.film.video.ui.article

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import com.adapter.MultiTypeAdapter as ReplyAdapter
import com.c.data.XuSimpleNullResult
import com.collections.indexOfMatch
import com.velvinia.vod.databinding.ArticleReplyItemBindingBase
import com.detail.DetailViewModel
import com.event.Analytics
import com.listener.ItemBindable
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ArticleCommentReply
import com.solrenix.film.video.data.ArticleReplyEvent
import com.lanvotro.ReplyCanDeleteState
import com.lanvotro.ReplyLikeState
import com.tip.handleTip
import com.toast.showToast
import com.ext.findActivity
import com.bellavo.ClickUtils.setThrottledClick
import androidx.lifecycle.ViewModelLazy as LazyViewModel

class ReplyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), ItemBindable<ArticleCommentReply> {

    /**
     * Created in a property initializer, which Kotlin runs before the init block below because it
     * is declared earlier. The click setup there depends on that order.
     */
    val binding = ArticleReplyItemBindingBase.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * The host must resolve to a ComponentActivity; the cast throws on first access otherwise. The
     * instance is shared with every view using the same activity store.
     */
    private val vm: DetailViewModel by LazyViewModel(
        DetailViewModel::class,
        { (context.findActivity() as ComponentActivity).viewModelStore },
        { (context.findActivity() as ComponentActivity).defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )

    private val stateHasLike: ReplyLikeState by LazyViewModel(
        ReplyLikeState::class,
        { (context.findActivity() as ComponentActivity).viewModelStore },
        { (context.findActivity() as ComponentActivity).defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )

    private val stateCanDelete: ReplyCanDeleteState by LazyViewModel(
        ReplyCanDeleteState::class,
        { (context.findActivity() as ComponentActivity).viewModelStore },
        { (context.findActivity() as ComponentActivity).defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )

    init {
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        // A 12dp padding on every side is applied only inside ArticleCommentDetailActivity.
        // Elsewhere, or when no activity is found, the layout's own padding stays.
        context.findActivity()?.let {
            if (it is ArticleCommentDetailActivity) {
                setPadding(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
                )
            }
        }

        setThrottledClick(this, 1000L) {
            onReplyClick(this@ReplyView)
        }

        // The tap is ignored until bind sets an item. The id is captured so a later rebind does
        // not redirect the result to another reply.
        setThrottledClick(binding.btnLike, 1000L) {
            val item = binding.item ?: return@setThrottledClick Unit
            vm.likeReply(item.id) { result ->
                handleLikeResult(this@ReplyView, item.id, result)
            }
        }

        setThrottledClick(binding.btnDelete, 1000L) {
            val item = binding.item ?: return@setThrottledClick Unit
            vm.deleteReply(item.id) { result ->
                handleDeleteResult(this@ReplyView, item.id, result)
            }
        }
    }

    fun setCanDelete(nowCanDelete: Boolean) {
        binding.btnDelete.isVisible = nowCanDelete
    }

    /**
     * likeCount already counts the user's like when item.hasLike is true. For example, hasLike
     * true, a count of 1 and nowHasLike false give 0, which shows an empty label. The selected
     * state is updated even when no item is bound.
     */
    fun setHasLike(nowHasLike: Boolean) {
        binding.item?.let {
            // Shift the stored count by the difference between the item's original and current like state
            val delta = when {
                it.hasLike && nowHasLike -> 0
                it.hasLike -> -1
                nowHasLike -> 1
                else -> 0
            }
            val likeCount = it.likeCount + delta
            binding.btnLike.text = if (likeCount > 0) likeCount.toString() else ""
        }
        binding.btnLike.isSelected = nowHasLike
    }

    /**
     * The item is set and flushed first, so binding.item is current if the holders call back into
     * setHasLike or setCanDelete while binding.
     */
    override fun bind(item: ArticleCommentReply) {
        binding.item = item
        binding.executePendingBindings()

        stateHasLike.bind(this, item.id)
        stateCanDelete.bind(this, item.id)
    }

    companion object {
        /** Read by the merged Java listeners to load this class before using it; the value is unused. */
        @JvmField val initFlag = 0
        /** Read by the merged Java listeners to load this class before using it; the value is unused. */
        @JvmField val DEFAULT_POSITION = 0
        @JvmStatic fun onReplyClick(view: ReplyView) {
            view.binding.item?.let {
                if (!it.isDeleted && !it.noReplyState) {
                    view.vm.replyEvents.post(ArticleReplyEvent(it.id, it.user.nickname))
                }
            }
        }

        /**
         * Only a successful result updates the like holder, and its data must be non-null for the
         * !!. Any result action is shown as a tip in both cases.
         */
        internal fun handleLikeResult(
            view: ReplyView,
            replyId: String,
            result: XuSimpleNullResult<Boolean>
        ) {
            if (result.isSuccess) {
                view.stateHasLike.setValue(result.data!!, replyId)
            }
            result.action?.let { view.handleTip(it) }
        }

        /**
         * Looks up the reply by id in the parent RecyclerView's ReplyAdapter. Without such a
         * parent, the method returns and shows nothing. Unlike CommentReplySubView, the enclosing
         * block is never hidden when the list empties. A result action takes precedence over the
         * default toast.
         */
        internal fun handleDeleteResult(
            view: ReplyView,
            replyId: String,
            result: XuSimpleNullResult<Boolean>
        ) {
            if (result.isSuccess) {
                val adapter = (view.parent as? RecyclerView)?.adapter as? ReplyAdapter
                    ?: return
                val index = adapter.items.indexOfMatch {
                    it is ArticleCommentReply && it.id == replyId
                }
                if (index >= 0) {
                    view.stateCanDelete.setValue(false, replyId)
                    adapter.items.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    // Logged only when a row was actually removed, not when the id was already
                    // gone from the list.
                    Analytics.logEvent("eventUpdateReplyArticle")
                }
                result.action?.let {
                    view.handleTip(it)
                } ?: view.showToast(R.string.common_comment_toast_review_delete_success)
            } else {
                result.action?.let {
                    view.handleTip(it)
                } ?: view.showToast(R.string.common_comment_toast_review_delete_fail)
            }
        }
    }
}
