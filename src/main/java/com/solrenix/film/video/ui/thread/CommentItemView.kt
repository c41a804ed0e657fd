/*
 * Row view for one thread comment. It binds a ThreadCommentItem, shows the comment's replies in a
 * nested list of CommentReplySubView rows, and wires taps on like, delete, view-all and the
 * avatar. Like and delete taps send ThreadApi requests whose answers come back to onLikeResult and
 * onDeleteResult. Those methods update the like and can-delete state binders, keyed by comment id,
 * or remove the comment from the RecyclerView that holds this row. View-all and avatar taps make
 * the comment the reply target by dispatching a ThreadCommentEvent through the detail view model's
 * dispatcher.
 */
package com.solrenix.film.video.ui.thread

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.adapter.MultiTypeAdapter as ItemAdapter
import com.itemtype.ViewItemType
import com.video.api.ThreadApi
import com.listener.ItemBindable
import com.listener.itemViewBind
import com.c.data.XuSimpleNullResult
import com.ext.dpToPx
import com.evtadex.request
import com.velvinia.vod.databinding.ViewThreadCommentBinding
import androidx.recyclerview.widget.RecyclerView.LayoutParams as ItemLayoutParams
import com.adapter.setItems as setData
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentEvent
import com.solrenix.film.video.data.ThreadCommentItem
import com.solrenix.film.video.data.ThreadCommentReply
import com.service.ServiceLocator
import com.thread.binding.CommentItemCanDeleteBinder as CanDeleteState
import com.thread.binding.CommentItemLikeBinder as LikeState
import com.viewmodel.lazyViewModel
import com.thread.CommentDetailViewModel
import com.tip.TipActionHandler
import com.toast.showToast
import com.ext.findActivity
import com.bellavo.throttleClick

class CommentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs), ItemBindable<ThreadCommentItem> {

    val binding =
        ViewThreadCommentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created on first use in init; each ThreadCommentReply in the nested list is drawn by a
     * CommentReplySubView and bound through itemViewBind.
     */
    private val adapter by lazy {
        ItemAdapter(ViewItemType(ThreadCommentReply::class.java, CommentReplySubView::class.java, ::itemViewBind))
    }

    private val stateHasLike by lazyViewModel<LikeState>()
    private val stateCanDelete by lazyViewModel<CanDeleteState>()

    private val vmDetail by lazyViewModel<CommentDetailViewModel>()

    companion object {
        const val DEFAULT_STATE = 0
        /** Read by the merged Java listeners to load this class before using it; the value is unused. */
        @JvmField val initFlag = 0

        /** The answers to liking and deleting comment [id], as the Java result handler calls them. */
        @JvmStatic
        fun onLikeResult(view: CommentItemView, id: String, result: XuSimpleNullResult<Boolean>) = view.onLikeResult(id, result)

        @JvmStatic
        fun onDeleteResult(view: CommentItemView, id: String, result: XuSimpleNullResult<Boolean>) = view.onDeleteResult(id, result)
    }

    /**
     * A success stores result.data as the like state for id, and the !! requires it to be
     * non-null. Any action in the result goes to the tip handler whether or not the call
     * succeeded.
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
     * Looks the comment up by id in the adapter of the RecyclerView holding this row, so the right
     * row is removed even if positions changed while the request ran. If the row is not in a
     * RecyclerView with an ItemAdapter, it returns before any toast or tip is shown.
     */
    fun onDeleteResult(id: String, result: XuSimpleNullResult<Boolean>) {
        if (result.isSuccess) {
            val rv = parent as? RecyclerView
            val itemAdapter = rv?.adapter as? ItemAdapter ?: return
            val items = itemAdapter.items
            // The index is found before removal so notifyItemRemoved reports the same position; -1
            // means the comment is already gone, and the list and state are left as they are.
            val matchIndex = items.indexOfFirst { (it as? ThreadCommentItem)?.id == id }
            if (matchIndex >= 0) {
                items.removeAt(matchIndex)
                itemAdapter.notifyItemRemoved(matchIndex)
                stateCanDelete.setValue(false, id)
            }

            // A server action takes the place of the success toast; the failure branch below
            // follows the same rule.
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
     * The shown count comes from the bound comment's stored likeCount and hasLike, not from the
     * current label, so repeated calls do not add up. For example, likeCount 5, hasLike false and
     * nowHasLike true shows 6, while likeCount 1, hasLike true and nowHasLike false gives 0, which
     * shows an empty label.
     */
    fun setHasLike(nowHasLike: Boolean) {
        val binding = binding
        val threadComment = binding.threadComment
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
        // The selected state is set even when no comment is bound; in that case the label text is
        // left unchanged.
        binding.btnLike.isSelected = nowHasLike
    }

    fun setCanDelete(nowCanDelete: Boolean) {
        binding.btnDelete.visibility = if (nowCanDelete) VISIBLE else GONE
    }

    override fun bind(item: ThreadCommentItem) {
        val binding = binding

        binding.threadComment = item

        // Each reply is copied with parentId set to this comment's id, so the reply rows carry
        // their parent without changing the item's own list.
        if (item.replies.isNotEmpty()) {
            adapter.also {
                it.setData(item.replies.map { reply -> reply.copy(parentId = item.id) })
            }
            binding.lytSub.visibility = VISIBLE
            // View all appears only when replyCount is above 2; for example, 3 shows it and 2
            // hides it.
            binding.btnViewAll.visibility = if (item.replyCount > 2) VISIBLE else GONE
        } else {
            binding.lytSub.visibility = GONE
        }
        // Applies the layout's bound expressions now, before the state binders below act on the
        // like and delete buttons.
        binding.executePendingBindings()

        // Both binders are keyed by the comment id, the same key the result handlers pass to
        // setValue.
        stateHasLike.bind(this, item.id)
        stateCanDelete.bind(this, item.id)
    }

    init {
        layoutParams =
            ItemLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL

        // 12dp is converted to pixels and truncated to Int, then used on all four sides.
        val padding = resources.dpToPx(12).toInt()
        setPadding(padding, padding, padding, padding)

        with(binding) {

            // Dispatches only when a comment is bound and its canLikeX is true. The event carries
            // the comment id, an empty second field (where reply rows pass the reply id) and the
            // nickname.
            btnViewAll.throttleClick(1000L) {
                if (threadComment?.id == null) return@throttleClick Unit
                val comment = threadComment
                if (comment != null && comment.canLikeX) {
                    vmDetail.dispatcher.dispatch(
                        ThreadCommentEvent(
                            comment.id,
                            "",
                            comment.nickname
                        )
                    )
                }
            }

            btnLike.throttleClick(1000L) {
                // The id is read at tap time and passed into the callback, so the answer updates
                // the comment that was tapped even if the row is rebound first.
                val id = threadComment?.id ?: return@throttleClick Unit
                request(ServiceLocator.get(ThreadApi::class.java).likeComment(id),
                    context.findActivity()!!) { result -> onLikeResult(id, result) }
            }

            lytAvatar.throttleClick(1000L) {
                // As the article and film rows do: the avatar makes this comment the reply target.
                threadComment?.takeIf { it.canLikeX }?.let { vmDetail.dispatcher.dispatch(ThreadCommentEvent(it.id, "", it.nickname)) }
            }

            btnDelete.throttleClick(1000L) {
                // Same pattern as like; onDeleteResult gets the id so it can find the row in the
                // parent list by id.
                val id = threadComment?.id ?: return@throttleClick Unit
                request(ServiceLocator.get(ThreadApi::class.java).deleteComment(id),
                    context.findActivity()!!) { result -> onDeleteResult(id, result) }
            }

            with(repliesList) {
                adapter = this@CommentItemView.adapter
                // With no item animator, changes to the nested reply list appear without
                // animation.
                itemAnimator = null
            }
        }
    }

}
