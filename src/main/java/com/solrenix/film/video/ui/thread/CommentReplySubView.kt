/*
 * Row view for one reply inside a comment's nested list, bound from a ThreadCommentReply. Tapping
 * the row makes the reply the reply target by dispatching a ThreadCommentEvent with the parent
 * comment id, the reply id and the author's nickname. The like and delete buttons send ThreadApi
 * requests whose answers come back to onLikeResult and onDeleteResult. Those methods update like
 * and can-delete state binders keyed by reply id, or remove the reply and hide the reply block
 * once the list is empty. Companion functions expose the tap and result handling to Java callers.
 */
package com.solrenix.film.video.ui.thread

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemAdapter
import com.video.api.ThreadApi
import com.listener.ItemBindable
import com.c.data.XuSimpleNullResult
import com.ext.dpToPx
import com.evtadex.request
import com.velvinia.vod.databinding.ThreadCommentReplySubBinding
import androidx.recyclerview.widget.RecyclerView.LayoutParams as ItemLayoutParams
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentEvent
import com.solrenix.film.video.data.ThreadCommentReply
import com.service.ServiceLocator
import com.thread.binding.ReplySubViewCanDeleteBinder as ReplyCanDeleteState
import com.thread.binding.ReplySubViewLikeBinder as ReplyLikeState
import com.viewmodel.lazyViewModel
import com.thread.CommentDetailViewModel
import com.tip.TipActionHandler
import com.toast.showToast
import com.ext.findActivity
import com.bellavo.throttleClick

class CommentReplySubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs), ItemBindable<ThreadCommentReply> {

    /**
     * A plain field, so the companion functions and Java callers read the bound reply directly.
     */
    @JvmField
    val binding =
        ThreadCommentReplySubBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val DEFAULT_STATE = 0
        /** Read by the merged Java listeners to load this class before using it; the value is unused. */
        @JvmField val initFlag = 0

        /** The row tap of [view] (a reply to this reply), as the Java row lambda calls it. */
        @JvmStatic
        fun onReplyClick(view: CommentReplySubView, v: android.view.View) {
            // Same rule as the row click in init: deleted replies and replies with noReplyState
            // set dispatch nothing.
            val reply = view.binding.threadCommentReply
            if (reply != null && !reply.isDeleted && !reply.noReplyState) {
                view.vmDetail.dispatcher.dispatch(ThreadCommentEvent(reply.commentId, reply.id, reply.user.nickname))
            }
        }

        /** The answers to liking and deleting reply [id], as the Java result handler calls them. */
        @JvmStatic
        fun handleLikeResult(view: CommentReplySubView, id: String, result: XuSimpleNullResult<Boolean>) = view.onLikeResult(id, result)

        @JvmStatic
        fun handleDeleteResult(view: CommentReplySubView, id: String, result: XuSimpleNullResult<Boolean>) = view.onDeleteResult(id, result)
    }

    /**
     * As in the comment row, a success stores result.data as the like state for id, and the !!
     * requires it to be non-null. Any action goes to the tip handler either way.
     */
    private fun onLikeResult(id: String, result: XuSimpleNullResult<Boolean>) {
        if (result.isSuccess) {
            stateHasLike.setValue(result.data!!, id)
        }
        result.action?.let { action ->
            TipActionHandler.handleTip(this, action)
        }
    }

    /**
     * Looks the reply up by id in the nested list's adapter, so it finds the row even if positions
     * have shifted. It returns with no toast if this view is not in a RecyclerView with an
     * ItemAdapter.
     */
    fun onDeleteResult(id: String, result: XuSimpleNullResult<Boolean>) {
        if (result.isSuccess) {
            val rv = parent as? RecyclerView
            val itemAdapter = rv?.adapter as? ItemAdapter ?: return
            val items = itemAdapter.items
            val matchIndex = items.indexOfFirst { (it as? ThreadCommentReply)?.id == id }
            if (matchIndex >= 0) {
                // The index is taken before removal so notifyItemRemoved reports the same
                // position. For example, removing the only reply at index 0 leaves the list empty,
                // and the block is then hidden.
                stateCanDelete.setValue(false, id)
                items.removeAt(matchIndex)
                itemAdapter.notifyItemRemoved(matchIndex)

                // Hide the whole reply block once its last reply is gone
                if (items.isEmpty())
                    (parent.parent.parent as? ViewGroup)?.visibility = GONE
            }

            // A server action replaces the toast, on success and on failure alike.
            val action = result.action
            if (action != null) {
                TipActionHandler.handleTip(this, action)
            } else {
                showToast(R.string.common_comment_toast_review_delete_success)
            }
        } else {
            val action = result.action
            if (action != null) {
                TipActionHandler.handleTip(this, action)
            } else {
                showToast(R.string.common_comment_toast_review_delete_fail)
            }
        }
    }

    /**
     * The count comes from the bound reply's stored likeCount and hasLike. For example, likeCount
     * 0, hasLike false and nowHasLike true shows 1, while likeCount 1, hasLike true and nowHasLike
     * false shows an empty label.
     */
    fun setHasLike(nowHasLike: Boolean) {
        val binding = binding
        val threadComment = binding.threadCommentReply
        if (threadComment != null) {
            val newLikeCount = threadComment.likeCount + when {
                // 未点赞 -> 尝试点赞
                !threadComment.hasLike && nowHasLike -> 1
                // 已点赞 -> 取消点赞
                threadComment.hasLike && !nowHasLike -> -1
                else -> 0
            }
            binding.btnLike.text = if (newLikeCount > 0) {
                newLikeCount.toString()
            } else {
                ""
            }
        }
        binding.btnLike.isSelected = nowHasLike
    }

    fun setCanDelete(nowCanDelete: Boolean) {
        binding.btnDelete.visibility = if (nowCanDelete) VISIBLE else GONE
    }

    /**
     * Pending bindings run before the state binders, keyed by reply id, act on the like and delete
     * buttons.
     */
    override fun bind(item: ThreadCommentReply) {
        val binding = binding

        binding.threadCommentReply = item
        binding.executePendingBindings()

        stateHasLike.bind(this, item.id)
        stateCanDelete.bind(this, item.id)
    }

    private val stateHasLike by lazyViewModel<ReplyLikeState>()
    private val stateCanDelete by lazyViewModel<ReplyCanDeleteState>()

    private val vmDetail by lazyViewModel<CommentDetailViewModel>()


    init {
        layoutParams =
            ItemLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Vertical layout with only an 8dp bottom padding, which separates stacked reply rows.
        orientation = VERTICAL

        setPadding(
            resources.dpToPx(0).toInt(),
            resources.dpToPx(0).toInt(),
            resources.dpToPx(0).toInt(),
            resources.dpToPx(8).toInt()
        )

        // Throttled to one tap per 1000 ms; the logic matches onReplyClick in the companion.
        throttleClick(1000L) {
            val reply = binding.threadCommentReply
            if (reply != null && !reply.isDeleted && !reply.noReplyState) {
                vmDetail.dispatcher.dispatch(
                    ThreadCommentEvent(
                        reply.commentId,
                        reply.id,
                        reply.user.nickname
                    )
                )
            }
        }

        with(binding) {
            btnLike.throttleClick(1000L) {
                // The id is captured at tap time, so rebinding the row before the answer arrives
                // does not change which reply is updated.
                val id = threadCommentReply?.id ?: return@throttleClick Unit
                request(ServiceLocator.get(ThreadApi::class.java).likeReply(id),
                    context.findActivity()!!) { result -> onLikeResult(id, result) }
            }

            btnDelete.throttleClick(1000L) {
                // The delete result is routed by the captured id, so onDeleteResult removes the
                // reply that was tapped.
                val id = threadCommentReply?.id ?: return@throttleClick Unit
                request(ServiceLocator.get(ThreadApi::class.java).deleteReply(id),
                    context.findActivity()!!) { result -> onDeleteResult(id, result) }
            }
        }

    }

}
