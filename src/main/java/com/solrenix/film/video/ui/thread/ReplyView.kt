/*
 * Shows one thread comment reply as a horizontal list row and sends its like, delete and reply
 * taps to a shared reply view model. bind casts the item, hands it to data binding, then registers
 * this view and the reply id with the like and can-delete binders. The click handlers read the
 * reply back from the binding when tapped, so taps before the first bind do nothing. setHasLike
 * and setCanDelete are the public hooks that update the like button and delete button from that
 * state.
 */
package com.solrenix.film.video.ui.thread

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.event.Analytics
import com.listener.ItemBindable
import com.collections.findIndex
import com.velvinia.vod.databinding.ThreadCommentReplyUserBinding as ReplyViewBinding
import com.adapter.MultiTypeAdapter as ReplyAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentReply
import com.solrenix.film.video.data.ThreadReplyEvent
import com.thread.binding.ReplyViewCanDeleteBinder as CanDeleteStateViewModel
import com.thread.binding.ReplyViewLikeBinder as LikeStateViewModel
import com.tip.handleTip
import com.toast.showToast
import com.viewmodel.ReplyViewModel
import com.viewmodel.viewModels
import com.ext.dpToPx
import com.ext.findActivity
import com.bellavo.onClick

class ReplyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs), ItemBindable<Any> {
    private val vm by viewModels<ReplyViewModel>()
    private val stateHasLike by viewModels<LikeStateViewModel>()
    private val stateCanDelete by viewModels<CanDeleteStateViewModel>()

    val binding: ReplyViewBinding = ReplyViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    override fun bind(item: Any) {
        // The cast throws ClassCastException for any other item type, so the adapter must route
        // only ThreadCommentReply items to this view.
        item as ThreadCommentReply
        binding.setComment(item)
        // Applies the new reply at once, so a recycled row does not briefly show the previous
        // reply while the binders are registered.
        binding.executePendingBindings()

        stateHasLike.bind(this, item.id)
        stateCanDelete.bind(this, item.id)
    }

    init {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL

        // The 12dp padding on all sides is added only when the hosting activity is
        // ThreadCommentDetailActivity.
        if (context.findActivity() is ThreadCommentDetailActivity) {
            setPadding(12f.dpToPx(resources).toInt(), 12f.dpToPx(resources).toInt(), 12f.dpToPx(resources).toInt(), 12f.dpToPx(resources).toInt())
        }

        onClick(1000, ::onReplyClicked)

        binding.btnLike.onClick(1000) {
            binding.threadCommentReply?.let { reply ->
                val replyId = reply.id
                vm.like(replyId) {
                    if (it.isSuccess) {
                        // The like state is stored under the reply id captured at tap time; data
                        // must be non-null on success or the !! throws.
                        stateHasLike.setValue(it.data!!, replyId)
                    }
                    val action = it.action
                    if (action != null) {
                        handleTip(action)
                    }
                }
            }
        }

        binding.btnDelete.onClick(1000) {
            binding.threadCommentReply?.let { reply ->
                val replyId = reply.id
                vm.deleteReply(replyId) {
                    if (it.isSuccess) {
                        // If the parent is not a RecyclerView with this adapter type, the return
                        // skips both the removal and the tip or toast.
                        val item = (parent as? RecyclerView)?.adapter as? ReplyAdapter ?: return@deleteReply
                        item.items.findIndex {
                            (it as? ThreadCommentReply)?.id == replyId
                        }.takeIf {
                            // A negative index means the reply is no longer in the list, so
                            // removal is skipped but the success tip or toast still shows.
                            it >= 0
                        }?.let {
                            stateCanDelete.setValue(false, replyId)
                            // The item is removed from the list before notifyItemRemoved so the
                            // adapter's count already matches what it reports.
                            item.items.removeAt(it)
                            item.notifyItemRemoved(it)
                            Analytics.logEvent("eventUpdateReplyThread")
                        }
                        val action = it.action
                        if (action != null) {
                            handleTip(action)
                        } else {
                            showToast(R.string.common_comment_toast_review_delete_success)
                        }
                    } else {
                        val action = it.action
                        if (action != null) {
                            handleTip(action)
                        } else {
                            showToast(R.string.common_comment_toast_review_delete_fail)
                        }
                    }
                }
            }
        }
    }

    private fun onReplyClicked(v: View) {
        // Deleted replies and replies in the no-reply state post no reply event.
        binding.threadCommentReply?.takeIf { !it.isDeleted && !it.noReplyState }?.let {
            vm.replyEvent.post(ThreadReplyEvent(it.id, it.user.nickname))
        }
    }

    fun setHasLike(nowHasLike: Boolean) {
        binding.threadCommentReply?.let {
            val oldHasLike = it.hasLike
            val oldLikeCount = it.likeCount
            // The count is adjusted from the bound reply's stored values: liked with 5 and now
            // unliked shows 4, unliked with 5 and now liked shows 6, and an unchanged state keeps
            // 5.
            val delta = if (oldHasLike && nowHasLike) {
                0
            } else if (oldHasLike) {
                -1
            } else if (nowHasLike) {
                1
            } else {
                0
            }
            val likeCount = oldLikeCount + delta
            // A count of zero or less leaves the button text empty.
            binding.btnLike.text = if (likeCount > 0) likeCount.toString() else ""
        }
        // The selected state is set even when no reply is bound.
        binding.btnLike.isSelected = nowHasLike
    }

    fun setCanDelete(nowCanDelete: Boolean) {
        binding.btnDelete.visibility = if (nowCanDelete) View.VISIBLE else View.GONE
    }

    companion object {
        /** Read by the merged Java listeners to load this class before using it; the value is unused. */
        @JvmField val initFlag = 0
        const val DEFAULT_VALUE = 0
    }
}
