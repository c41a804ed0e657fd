/*
 * Shows one reply inside a comment's nested list. bind pushes the reply into the data-binding
 * layout and registers the row with reply like and delete state holders keyed by the reply id.
 * Tapping the row posts a reply target to the shared view model, and the like and delete buttons
 * call the reply API under the host activity's lifecycle, writing results back through those state
 * holders. setHasLike and setCanDelete redraw the buttons from a state value.
 */
package com.solrenix.film.video.ui.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.adapter.MultiTypeAdapter as ReplyAdapter
import com.video.api.VideoCommentApi
import com.listener.ItemBindable
import com.c.data.XuSimpleNullResult
import com.velvinia.vod.databinding.ViewVideoCommentReplySubBinding
import com.viewmodel.viewModels as activityViewModels
import com.ext.findActivity as getActivity
import com.bellavo.onClick
import com.viewmodel.viewModels
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoCommentEvent
import com.solrenix.film.video.data.VideoCommentReply
import com.service.ServiceLocator
import com.reaction.DeleteReplyState as ReplyCanDeleteState
import com.reaction.LikeReplyState as ReplyHasLikeState
import com.tip.showTipAction
import com.toast.toast
import com.util.bindLifecycleAndRun
import com.ext.dp
import com.video.selection.VideoAppViewModel
import androidx.recyclerview.widget.RecyclerView.LayoutParams

class CommentReplySubView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), ItemBindable<VideoCommentReply> {
    @JvmField val binding = ViewVideoCommentReplySubBinding.inflate(LayoutInflater.from(context), this, true)

    private val stateHasLike by viewModels<ReplyHasLikeState>()
    private val stateCanDelete by viewModels<ReplyCanDeleteState>()
    private val vmDetail by activityViewModels<VideoAppViewModel>()

    init {
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        this.orientation = VERTICAL
        // No side or top padding; the 8dp bottom spaces consecutive replies.
        val horizontal = resources.dp(0).toInt()
        val vertical = resources.dp(0).toInt()
        this.setPadding(
            horizontal,
            vertical,
            horizontal,
            resources.dp(8).toInt()
        )

        // The whole row is clickable, not just a button.
        onClick {
            onItemClick()
        }

        binding.btnLike.onClick {
            onLikeClick()
        }

        binding.btnDelete.onClick {
            delete()
        }
    }

    override fun bind(item: VideoCommentReply) {
        binding.reply = item
        binding.executePendingBindings()
        stateHasLike.bind(this, item.id)
        stateCanDelete.bind(this, item.id)
    }

    fun onItemClick() {
        val reply = binding.reply ?: return
        // Does nothing for a deleted reply or one with noReplyState set.
        if (reply.isDeleted || reply.noReplyState) return
        // commentId is the parent comment's id stamped in by CommentItemView.bind, so the event
        // targets this reply under that comment.
        vmDetail.commentEvent.post(VideoCommentEvent(reply.commentId, reply.id, reply.user.nickname))
    }

    private fun onLikeClick() {
        val reply = binding.reply ?: return
        val id = reply.id
        val call = ServiceLocator.getService(VideoCommentApi::class.java).likeReply(id)
        // The !! throws if this view is not inside an activity.
        call.bindLifecycleAndRun(context.getActivity()!!, onSuccess = {
            onLikeResult(id, it)
        })
    }

    fun onLikeResult(id: String?, result: XuSimpleNullResult<Boolean>) {
        if (result.isSuccess) {
            // A success with null data throws here.
            stateHasLike.setValue(result.data!!, id)
        }
        result.action?.let {
            showTipAction(it)
        }
    }

    fun setHasLike(nowHasLike: Boolean) {
        binding.reply?.let { reply ->
            val oldCount = reply.likeCount
            // For example, likeCount 3 with hasLike false and nowHasLike true shows 4; a total of
            // 0 leaves the label empty.
            val newCount = oldCount + when {
                reply.hasLike && !nowHasLike -> -1
                !reply.hasLike && nowHasLike -> +1
                else -> 0
            }
            binding.btnLike.text = newCount.let {
                if (it > 0) it.toString() else ""
            }
        }
        binding.btnLike.isSelected = nowHasLike
    }

    fun setCanDelete(nowCanDelete: Boolean) {
        binding.btnDelete.isVisible = nowCanDelete
    }

    private fun delete() {
        val reply = binding.reply ?: return
        val id = reply.id
        val call = ServiceLocator.getService(VideoCommentApi::class.java).deleteReply(id)
        call.bindLifecycleAndRun(context.getActivity()!!, onSuccess = {
            onDeleteResult(id, it)
        })
    }

    fun onDeleteResult(id: String?, result: XuSimpleNullResult<*>) {
        if (result.isSuccess) {
            // Works only when the parent is a RecyclerView with a ReplyAdapter, such as the nested
            // list CommentItemView builds; otherwise it returns with no toast.
            val recycler = parent as? RecyclerView
            val listAdapter = recycler?.adapter as? ReplyAdapter ?: return
            val items = listAdapter.items
            val index = items.indexOfFirst {
                (it as? VideoCommentReply)?.id == id
            }
            if (index >= 0) {
                stateCanDelete.setValue(false, id)
                items.removeAt(index)
                listAdapter.notifyItemRemoved(index)
                // The container three levels above the list is reached by plain parent links, so
                // this depends on the exact nesting of the enclosing layout.
                if (items.isEmpty()) {
                    // hides the container that holds the reply list once the last reply is gone
                    (parent.parent.parent as? ViewGroup)?.isVisible = false
                }
            }
            val action = result.action
            // A server tip action takes the place of the success toast.
            if (action != null) {
                showTipAction(action)
                return
            }
            toast(R.string.common_comment_toast_review_delete_success)
            return
        }
        val action = result.action
        // On failure the tip action, if any, is shown instead of the failure toast.
        if (action != null) {
            showTipAction(action)
            return
        }
        toast(R.string.common_comment_toast_review_delete_fail)
    }

    companion object {
        /** Read by the merged Java listeners to load this class before using it; the value is unused. */
        @JvmField val initFlag = 0
    }
}
