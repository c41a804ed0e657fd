/*
 * Renders one reply to an article comment as a vertical list item. It wires the reply's tap, like
 * and delete actions to a DetailViewModel taken from the host activity's ViewModelStore. Like and
 * delete requests go through the view model with a callback. The companion's handlers turn each
 * result into an update of the BoolCallback or CommentCanDeleteState holders, keyed by reply id,
 * plus a tip or toast. Because those holders live in the activity's store, every reply view in
 * that activity shares the same instances. The like and delete buttons do nothing until bind has
 * set a reply.
 */
package com.solrenix.film.video.ui.article

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import com.adapter.MultiTypeAdapter as ReplyAdapter
import com.c.data.XuSimpleNullResult
import com.collections.indexOfMatch
import com.velvinia.vod.databinding.ItemCommentReplyBase as ArticleCommentReplySubBinding
import com.detail.DetailViewModel
import com.listener.ItemBindable
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ArticleCommentEvent
import com.solrenix.film.video.data.ArticleCommentReply
import com.lanvotro.BoolCallback
import com.lanvotro.CommentCanDeleteState
import com.tip.handleTip
import com.toast.showToast
import com.ext.findActivity
import com.bellavo.ClickUtils.setThrottledClick
import androidx.lifecycle.ViewModelLazy as LazyViewModel

class CommentReplySubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), ItemBindable<ArticleCommentReply> {

    val binding: ArticleCommentReplySubBinding
    /**
     * The store and factory come from the host activity, so all views there get the same instance,
     * which is why values are stored per reply id. The context must resolve to a
     * ComponentActivity, or the cast throws on first access.
     */
    private val stateHasLike: BoolCallback by LazyViewModel(
        BoolCallback::class,
        { (context.findActivity() as ComponentActivity).viewModelStore },
        { (context.findActivity() as ComponentActivity).defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )

    private val stateCanDelete: CommentCanDeleteState by LazyViewModel(
        CommentCanDeleteState::class,
        { (context.findActivity() as ComponentActivity).viewModelStore },
        { (context.findActivity() as ComponentActivity).defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )

    /**
     * Sends the like and delete requests, and carries the comment event stream that a tap on this
     * row posts to.
     */
    private val vmDetail: DetailViewModel by LazyViewModel(
        DetailViewModel::class,
        { (context.findActivity() as ComponentActivity).viewModelStore },
        { (context.findActivity() as ComponentActivity).defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )

    init {
        // Inflated with attachToParent true, so the layout's views become children of this
        // LinearLayout. It must run first because the click setup below reads binding fields.
        binding = ArticleCommentReplySubBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // RecyclerView.LayoutParams are used because this view is placed directly as a
        // RecyclerView item: full width, with height following the content.
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        // Only the bottom gets spacing. 8dp is converted to pixels for the current density, for
        // example 24px at density 3.0; the other sides stay 0.
        setPadding(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, resources.displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, resources.displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, resources.displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        )

        setThrottledClick(this, 1000L) {
            onReplyClick(this@CommentReplySubView)
        }

        setThrottledClick(binding.likeCountText, 1000L) {
            // An unbound view has no reply, so the tap is ignored. The id is captured here so the
            // result is applied to that reply even if the view is rebound before the callback
            // arrives.
            val item = binding.reply ?: return@setThrottledClick Unit
            vmDetail.likeReply(item.id) { result ->
                handleLikeResult(this@CommentReplySubView, item.id, result)
            }
        }

        setThrottledClick(binding.btnDelete, 1000L) {
            val item = binding.reply ?: return@setThrottledClick Unit
            vmDetail.deleteReply(item.id) { result ->
                handleDeleteResult(this@CommentReplySubView, item.id, result)
            }
        }
    }

    fun setCanDelete(nowCanDelete: Boolean) {
        binding.btnDelete.isVisible = nowCanDelete
    }

    /**
     * reply.likeCount already includes the user's like when reply.hasLike is true, so the shown
     * count is adjusted toward nowHasLike. Example: a count of 5 with hasLike false and nowHasLike
     * true shows 6; with hasLike true and nowHasLike false it shows 4. A result of 0 or less
     * leaves the label empty. The selected state is set even when no reply is bound.
     */
    fun setHasLike(nowHasLike: Boolean) {
        binding.reply?.let {
            // Shift the stored count by the difference between the item's original and current like state
            val delta = when {
                it.hasLike && nowHasLike -> 0
                it.hasLike -> -1
                nowHasLike -> 1
                else -> 0
            }
            val newLikeCount = it.likeCount + delta
            binding.likeCountText.text = if (newLikeCount > 0) newLikeCount.toString() else ""
        }
        binding.likeCountText.isSelected = nowHasLike
    }

    /**
     * The data binding is set and flushed before the state holders are bound, so binding.reply is
     * current if they call setHasLike or setCanDelete during bind.
     */
    override fun bind(item: ArticleCommentReply) {
        binding.setReply(item)
        binding.executePendingBindings()

        stateHasLike.bind(this, item.id)
        stateCanDelete.bind(this, item.id)
    }

    companion object {
        /** Read by the merged Java listeners to load this class before using it; the value is unused. */
        @JvmField val initFlag = 0
        /**
         * Posts a reply-to event with the parent comment id, this reply's id and the author's
         * nickname. Deleted replies, replies flagged noReplyState and an unbound view post
         * nothing.
         */
        private fun onReplyClick(view: CommentReplySubView) {
            view.binding.reply?.let {
                if (!it.isDeleted && !it.noReplyState) {
                    view.vmDetail.commentEvents.post(
                        ArticleCommentEvent(
                            it.commentId,
                            it.id,
                            it.user.nickname
                        )
                    )
                }
            }
        }

        /**
         * Stores the returned like state for this reply only on success, where data must be
         * non-null or the !! throws. Any action on the result is shown as a tip, whether the
         * request succeeded or failed.
         */
        @JvmStatic @JvmName("handleLikeResult")
        internal fun handleLikeResult(
            view: CommentReplySubView,
            replyId: String,
            result: XuSimpleNullResult<Boolean>
        ) {
            if (result.isSuccess) {
                view.stateHasLike.setValue(result.data!!, replyId)
            }
            result.action?.let { view.handleTip(it) }
        }

        /**
         * On success, the reply is found in the parent RecyclerView's adapter by id rather than by
         * position. If the parent is not a RecyclerView with a ReplyAdapter, the method returns
         * without any tip or toast. If the id is no longer listed, nothing is removed but the
         * message still shows. A result action replaces the default success or failure toast.
         */
        @JvmStatic @JvmName("handleDeleteResult")
        internal fun handleDeleteResult(
            view: CommentReplySubView,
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
                    // Clears the delete flag for this id in the shared holder, then removes the
                    // row and notifies only that position, so the other rows keep their views.
                    view.stateCanDelete.setValue(false, replyId)
                    adapter.items.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    // Hide the enclosing reply block once no replies remain
                    if (adapter.items.isEmpty()) {
                        (view.parent.parent.parent as? ViewGroup)?.visibility = View.GONE
                    }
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
