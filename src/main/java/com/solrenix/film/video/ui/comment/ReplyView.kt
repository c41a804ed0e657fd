/*
 * Shows one reply to a video comment as a horizontal list row and lets the user reply to it, like
 * it or delete it. Data arrives through bind, which stores the reply in the data binding and
 * registers the row with two activity-scoped state holders keyed by the reply id. Taps are
 * debounced to one per second. The like and delete calls go through the shared comment view model,
 * and their result callbacks update those state holders, show a tip or toast, and on a successful
 * delete remove the row from its RecyclerView adapter. setHasLike and setCanDelete redraw the like
 * button and the delete button.
 */
package com.solrenix.film.video.ui.comment

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import com.adapter.MultiTypeAdapter as ReplyAdapter
import com.collections.ListUtils
import com.pridatec.callbacks.CommentViewModel
import com.velvinia.vod.databinding.ViewVodCommentReplyBinding
import com.event.Analytics as EventPoster
import com.listener.ItemBindable
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommentReply
import com.solrenix.film.video.data.VodReplyEvent
import com.lanvotro.CanDeleteState
import com.lanvotro.HasLikeState
import com.tip.TipActionHandler
import com.toast.ToastUtils
import com.ext.findActivity
import com.bellavo.setDebouncedClick
import androidx.lifecycle.ViewModelLazy as LazyViewModel

class ReplyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), ItemBindable<VodCommentReply> {

    @JvmField
    val binding = ViewVodCommentReplyBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * All three view models come from the host activity's store, so every row in that activity
     * shares the same instances; they are resolved on first use, and the context must lead to a
     * ComponentActivity or the cast throws.
     */
    private val vm: CommentViewModel by LazyViewModel(
        CommentViewModel::class,
        { (getContext().findActivity() as ComponentActivity).viewModelStore },
        { (getContext().findActivity() as ComponentActivity).defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )
    private val stateHasLike: HasLikeState by LazyViewModel(
        HasLikeState::class,
        { (getContext().findActivity() as ComponentActivity).viewModelStore },
        { (getContext().findActivity() as ComponentActivity).defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )
    private val stateCanDelete: CanDeleteState by LazyViewModel(
        CanDeleteState::class,
        { (getContext().findActivity() as ComponentActivity).viewModelStore },
        { (getContext().findActivity() as ComponentActivity).defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )

    init {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the list width and is as
        // tall as its content.
        layoutParams = RecyclerView.LayoutParams(-1, -2)
        orientation = HORIZONTAL
        // Only the detail screen gets the extra inset: 15dp converted to pixels with the screen
        // density, for example 45 px at density 3.
        if (context.findActivity() is VodCommentDetailActivity) {
            val padding15dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
            setPadding(padding15dp, padding15dp, padding15dp, padding15dp)
        }
        // A row tap starts a reply to this reply by posting its id and author nickname; deleted
        // replies and ones flagged noReplyState ignore the tap.
        setDebouncedClick(1000L) {
            binding.commentReply?.also { data ->
                if (!data.isDeleted && !data.noReplyState) vm.emptyState.post(VodReplyEvent(data.id, data.user.nickname))
            }
        }
        binding.btnLike.setDebouncedClick(1000L) {
            // With no bound reply the tap does nothing.
            val replyId = binding.commentReply?.id ?: return@setDebouncedClick Unit
            // On success the returned like flag is stored for this id in the shared state; any
            // server action is handled whether or not the call succeeded.
            vm.likeReply(replyId) { result ->
                if (result.isSuccess) stateHasLike.setValue(result.data!!, replyId)
                result.action?.let { TipActionHandler.handle(this@ReplyView, it) }
            }
        }
        binding.btnDelete.setDebouncedClick(1000L) {
            val replyId = binding.commentReply?.id ?: return@setDebouncedClick Unit
            vm.deleteReply(context, replyId) { result ->
                if (result.isSuccess) {
                    // If the row is not a direct child of a RecyclerView using this adapter type,
                    // the callback returns here and no tip or toast appears.
                    val adapter = (parent as? RecyclerView)?.adapter as? ReplyAdapter ?: return@deleteReply
                    val items = adapter.items
                    // The reply is searched by id in the adapter's current list; if it is no
                    // longer there the index is -1 and the removal and event are skipped.
                    val index = ListUtils.findIndex(items) { (it as? VodCommentReply)?.id == replyId }
                    if (index >= 0) {
                        stateCanDelete.setValue(false, replyId)
                        // The item leaves the backing list before notifyItemRemoved, so the
                        // adapter's count already matches the notification.
                        items.removeAt(index)
                        adapter.notifyItemRemoved(index)
                        EventPoster.post("eventUpdateReplyVod")
                    }
                    // A server action, when present, replaces the success toast.
                    val action = result.action
                    if (action != null) {
                        TipActionHandler.handle(this@ReplyView, action)
                    } else {
                        ToastUtils.show(this@ReplyView, R.string.common_comment_toast_review_delete_success)
                    }
                } else {
                    val action = result.action
                    if (action != null) {
                        TipActionHandler.handle(this@ReplyView, action)
                    } else {
                        ToastUtils.show(this@ReplyView, R.string.common_comment_toast_review_delete_fail)
                    }
                }
            }
        }
    }

    override fun bind(item: VodCommentReply) {
        binding.commentReply = item
        // executePendingBindings applies the new reply at once, so a recycled row does not briefly
        // show the previous reply.
        binding.executePendingBindings()
        // Registers this row with both state holders under the reply id.
        stateHasLike.bind(this, item.id)
        stateCanDelete.bind(this, item.id)
    }

    fun setHasLike(nowHasLike: Boolean) {
        binding.commentReply?.also {
            val oldCount = it.likeCount
            val oldHasLike = it.hasLike
            // The stored count already reflects the reply's original like state; only a change is applied.
            val add = if (oldHasLike && nowHasLike) 0 else if (it.hasLike) -1 else if (nowHasLike) 1 else 0
            // For example, likeCount 5 with hasLike false and nowHasLike true gives 6; hasLike
            // true and nowHasLike false gives 4.
            val count = oldCount + add
            // A count of zero or less shows an empty label instead of 0.
            if (count > 0) binding.btnLike.text = count.toString() else binding.btnLike.text = ""
        }
        // The selected state is set even when no reply is bound.
        binding.btnLike.isSelected = nowHasLike
    }

    fun setCanDelete(nowCanDelete: Boolean) {
        // isVisible false uses GONE, so the hidden button takes no space in the row.
        binding.btnDelete.isVisible = nowCanDelete
    }

    companion object {
        /** Read by the merged Java listeners to load this class before using it; the value is unused. */
        @JvmField val initFlag = 0
        const val DEFAULT_ZERO = 0

        /** The row tap of [view] (a reply to this reply), as the Java row lambda calls it. */
        @JvmStatic
        fun onReplyClick(view: ReplyView, v: android.view.View) {
            // Same guard as the row tap in init, but this call has no one-second debounce of its
            // own.
            view.binding.commentReply?.also { data ->
                if (!data.isDeleted && !data.noReplyState) view.vm.emptyState.post(VodReplyEvent(data.id, data.user.nickname))
            }
        }

        /** The answer to liking reply [replyId], as the Java result handler calls it. */
        @JvmStatic
        fun handleLikeResult(view: ReplyView, replyId: String, result: com.c.data.XuSimpleNullResult<Boolean>) {
            // Same handling as the like callback in init: store the flag on success, then run any
            // action.
            if (result.isSuccess) view.stateHasLike.setValue(result.data!!, replyId)
            result.action?.let { TipActionHandler.handle(view, it) }
        }
    }
}
