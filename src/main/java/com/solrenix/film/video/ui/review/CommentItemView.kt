/*
 * Shows one top-level comment and its inline replies as a list row. bind pushes the comment into
 * the data-binding layout, fills the nested reply list with copies of each reply stamped with this
 * comment's id, and registers the row with like and delete state holders keyed by that id. Like
 * and delete taps call the comment API under the host activity's lifecycle and write results back
 * through those holders, while setHasLike and setCanDelete redraw the buttons from a state value.
 */
package com.solrenix.film.video.ui.review

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemAdapter
import com.adapter.MultiTypeAdapter as ReplyAdapter
import com.video.api.VideoCommentApi
import com.listener.ItemBindable
import com.listener.itemViewBind
import com.itemtype.ViewItemType
import com.solrenix.film.video.data.VideoCommentReply
import com.c.data.XuSimpleNullResult
import com.solrovan.ViewCommentItemBinding
import com.viewmodel.viewModels as activityViewModels
import com.ext.findActivity as getActivity
import com.bellavo.onClick
import com.viewmodel.viewModels
import com.adapter.setItems as replaceItems
import com.quanerel.RouteRegistry.route as launchRouteUri
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoCommentEvent
import com.solrenix.film.video.data.VideoCommentItem
import com.service.ServiceLocator
import com.reaction.DeleteCommentState as CanDeleteState
import com.reaction.LikeCommentState as HasLikeState
import com.tip.showTipAction
import com.toast.toast
import com.util.bindLifecycleAndRun
import com.ext.dp
import com.video.selection.VideoAppViewModel
import androidx.recyclerview.widget.RecyclerView.LayoutParams

class CommentItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), ItemBindable<VideoCommentItem> {
    val binding = ViewCommentItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created on first use; the nested list has one item type, each reply drawn by a
     * CommentReplySubView.
     */
    private val adapter by lazy {
        ItemAdapter(ViewItemType(VideoCommentReply::class.java, CommentReplySubView::class.java, ::itemViewBind))
    }

    private val stateHasLike by viewModels<HasLikeState>()
    private val stateCanDelete by viewModels<CanDeleteState>()
    /**
     * Its commentEvent is posted when a comment or its avatar is tapped, carrying the id and
     * nickname to reply to.
     */
    private val vmDetail by activityViewModels<VideoAppViewModel>()

    init {
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        this.orientation = HORIZONTAL
        val padding = resources.dp(12).toInt()
        this.setPadding(
            padding, padding, padding, padding
        )
        binding.btnViewAll.onClick {
            onItemClick()
        }
        binding.btnLike.onClick {
            onLikeClick()
        }
        binding.lytAvatar.onClick {
            onAvatarClick()
        }
        binding.btnDelete.onClick {
            delete()
        }

        binding.recyclerView.apply {
            this.adapter = this@CommentItemView.adapter
            itemAnimator = null
        }
    }

    override fun bind(item: VideoCommentItem) {
        binding.item = item
        if (item.replies.isNotEmpty()) {
            adapter.replaceItems(
                item.replies.map {
                    // CommentReplySubView.onItemClick posts this commentId, so each reply must
                    // carry its parent's id.
                    it.copy(commentId = item.id)
                }
            )
            binding.lytSub.isVisible = true
            // For example, replyCount 5 shows the view-all button and replyCount 2 hides it.
            binding.btnViewAll.isVisible = item.replyCount > 2
        } else {
            // The adapter keeps whatever replies an earlier bind gave it; they are only hidden.
            binding.lytSub.isVisible = false
        }
        // Applies the bound values now instead of at the next frame, so a recycled row does not
        // show the previous comment.
        binding.executePendingBindings()
        stateHasLike.bind(this, item.id)
        stateCanDelete.bind(this, item.id)
    }

    fun onItemClick() {
        val item = binding.item ?: return
        val commentId = item.id ?: return
        // Tapping does nothing for a comment with no id, a deleted one, or one with adminState
        // set.
        if (item.isDeleted || item.adminState) return
        vmDetail.commentEvent.post(VideoCommentEvent(item.id, "", item.nickname))
        val url = item.url.takeUnless {
            it.isEmpty()
        } ?: "video/comment/detail?commentId=$commentId"
        launchRouteUri(context, Uri.parse(url), Bundle())
    }

    fun setHasLike(nowHasLike: Boolean) {
        binding.item?.let { item ->
            val oldCount = item.likeCount
            // The delta is taken against the bound item's snapshot: likeCount 10, hasLike true and
            // nowHasLike false shows 9; a total of 0 shows an empty label.
            val newCount = oldCount + when {
                item.hasLike && !nowHasLike -> -1
                !item.hasLike && nowHasLike -> +1
                else -> 0
            }
            binding.btnLike.text = newCount.let {
                if (it > 0) it.toString() else ""
            }
        }
        binding.btnLike.isSelected = nowHasLike
    }

    private fun onAvatarClick() {
        val comment = binding.item ?: return
        // Only posts the reply event, without navigating, and only for a comment with an id and
        // canLikeX set.
        if (comment.id == null || !comment.canLikeX) return
        vmDetail.commentEvent.post(VideoCommentEvent(comment.id, "", comment.nickname))
    }

    private fun onLikeClick() {
        val comment = binding.item ?: return
        val id = comment.id ?: return
        val call = ServiceLocator.getService(VideoCommentApi::class.java).likeComment(id)
        call.bindLifecycleAndRun(context.getActivity()!!, onSuccess = {
            onLikeResult(id, it)
        })
    }

    fun onLikeResult(id: String?, result: XuSimpleNullResult<Boolean>) {
        if (result.isSuccess) {
            // A success with null data throws here; the value goes to the state holder for this
            // id.
            stateHasLike.setValue(result.data!!, id)
        }
        // Any tip action is shown whether or not the request succeeded.
        result.action?.let {
            showTipAction(it)
        }
    }

    fun setCanDelete(nowCanDelete: Boolean) {
        binding.btnDelete.isVisible = nowCanDelete
    }

    fun delete() {
        val comment = binding.item ?: return
        val id = comment.id ?: return
        val call = ServiceLocator.getService(VideoCommentApi::class.java).deleteComment(id)
        call.bindLifecycleAndRun(context.getActivity()!!, onSuccess = {
            onDeleteResult(id, it)
        })
    }

    fun onDeleteResult(id: String?, result: XuSimpleNullResult<*>) {
        if (result.isSuccess) {
            // Removal needs this row's direct parent to be a RecyclerView with a ReplyAdapter;
            // otherwise it returns with no toast or tip.
            val recycler = parent as? RecyclerView
            val listAdapter = recycler?.adapter as? ReplyAdapter ?: return
            val items = listAdapter.items
            val index = items.indexOfFirst {
                (it as? VideoCommentItem)?.id == id
            }
            if (index >= 0) {
                items.removeAt(index)
                listAdapter.notifyItemRemoved(index)
                stateCanDelete.setValue(false, id)
            }
            val action = result.action
            // A tip action from the server replaces the success toast.
            if (action != null) {
                showTipAction(action)
                return
            }
            toast(R.string.common_comment_toast_review_delete_success)
            return
        }
        val action = result.action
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
