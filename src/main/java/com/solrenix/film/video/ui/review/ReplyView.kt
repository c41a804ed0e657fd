/*
 * A list row that shows one reply and lets the user like it, delete it, or tap it to start an
 * answer. bind puts the reply into the data binding and registers the row with the like and delete
 * state holders under the reply id. setHasLike and setCanDelete apply those flags to the like
 * button and delete button. Likes and deletes go to VideoCommentApi; a successful delete also
 * takes the row out of its parent RecyclerView's adapter. A tap posts a VideoReplyEvent through
 * the view model's repository, and the detail activity observes that to open its input sheet.
 */
package com.solrenix.film.video.ui.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.adapter.MultiTypeAdapter as ItemTypeAdapter
import com.video.api.VideoCommentApi
import com.collections.ListUtils
import com.evtadex.request
import com.velvinia.vod.databinding.CommentReplyItemBinding
import com.event.Analytics as EventNotifier
import com.viewmodel.viewModels as activityViewModels
import com.ext.dpToPx
import com.ext.findActivity
import com.bellavo.setDebounceClick
import com.listener.ItemBindable
import androidx.recyclerview.widget.RecyclerView.LayoutParams as ItemLayoutParams
import com.service.ServiceLocator.create as createService
import com.pridatec.ui.ReviewViewModel
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoCommentReply
import com.solrenix.film.video.data.VideoReplyEvent
import com.lanvotro.DeleteState
import com.lanvotro.LikeState
import com.tip.TipActionHandler
import com.text.TextBindingAdapter
import kotlin.jvm.JvmOverloads

class ReplyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), ItemBindable<VideoCommentReply> {
    /**
     * Inflated with attachToParent true, so the row's children hang directly off this layout.
     * binding.comment is the reply that every click handler reads.
     */
    val binding = CommentReplyItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The view models are looked up from the host activity, so all rows share one like state and
     * one delete state, each keyed by reply id.
     */
    private val vm by activityViewModels<ReviewViewModel>()
    private val stateHasLike by activityViewModels<LikeState>()
    private val stateCanDelete by activityViewModels<DeleteState>()


    init {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        layoutParams = ItemLayoutParams(-1, -2)
        orientation = LinearLayoutCompat.HORIZONTAL
        // Rows get 12dp padding on every side only inside the detail activity.
        if (context.findActivity() is VideoCommentDetailActivity) {
            setPadding(
                dpToPx(resources, 12).toInt(),
                dpToPx(resources, 12).toInt(),
                dpToPx(resources, 12).toInt(),
                dpToPx(resources, 12).toInt()
            )
        }

        // 点击发起回复
        this.setDebounceClick(1000L) {
            onReplyClick()

        }

        // 点赞
        binding.btnLike.setDebounceClick(1000L) {
            // A tap before bind has set a reply does nothing.
            val comment = binding.comment ?: return@setDebounceClick Unit
            val id = comment.id
            // The !! throws if the view's context does not lead to an activity.
            request(createService(VideoCommentApi::class.java).likeReply(id), context.findActivity()!!) { result ->
                if (result.isSuccess) {
                    // Stores the server's like flag under this id, and the !! assumes a successful
                    // result carries data. Any server action is handled whether or not the like
                    // succeeded.
                    stateHasLike.setValue(result.data!!, id)
                }
                val action = result.action
                if (action != null) {
                    TipActionHandler.handle(this, action)
                }
            }
        }

        // 删除
        binding.btnDelete.setDebounceClick(1000L) {
            val comment = binding.comment ?: return@setDebounceClick Unit
            val id = comment.id
            request(createService(VideoCommentApi::class.java).deleteReply(id), context.findActivity()!!) { result ->
                if (result.isSuccess) {
                    // A success outside a RecyclerView with this adapter type ends here, with no
                    // list change and no toast.
                    val adapter = (parent as? RecyclerView)?.adapter as? ItemTypeAdapter ?: return@request
                    // 从列表中移除已删除的回复
                    val items = adapter.items
                    // Matches by id rather than adapter position, because the list can shift while
                    // the request is running.
                    val index = ListUtils.indexOfFirst(items) { (it as? VideoCommentReply)?.id == id }
                    if (index >= 0) {
                        // The delete flag is cleared before the item is removed, and
                        // notifyItemRemoved uses the same index that was just removed.
                        stateCanDelete.setValue(false, id)
                        items.removeAt(index)
                        adapter.notifyItemRemoved(index)
                        EventNotifier.post("eventUpdateReplyVideo")
                    }
                    // A server action takes the place of the success toast.
                    val action = result.action
                    if (action != null) {
                        TipActionHandler.handle(this, action)
                        return@request
                    }
                    TextBindingAdapter.show(this, R.string.common_comment_toast_review_delete_success)
                    return@request
                }
                // On failure the same rule applies: an action replaces the failure toast.
                val action = result.action
                if (action != null) {
                    TipActionHandler.handle(this, action)
                    return@request
                }
                TextBindingAdapter.show(this, R.string.common_comment_toast_review_delete_fail)
            }
        }
    }

    override fun bind(item: VideoCommentReply) {
        binding.apply {
            this.comment = item
            // Applies the binding now, so a recycled row does not show the previous reply's text
            // for a frame.
            executePendingBindings()
        }
        stateHasLike.bind(this, item.id)
        stateCanDelete.bind(this, item.id)
    }
    
    fun setCanDelete(nowCanDelete: Boolean) {
        binding.btnDelete.visibility = if (nowCanDelete) VISIBLE else GONE
    }

    fun setHasLike(nowHasLike: Boolean) {
        binding.apply {
            val comment = this.comment
            // The count is the server snapshot, which already includes the server's hasLike. For
            // example, with likeCount 5: hasLike false and now true gives 6, hasLike true and now
            // false gives 4, and both true stays 5. A count of 0 shows empty text.
            var likeCount = comment?.likeCount ?: 0
            if (null != comment) {
                if (comment.hasLike && nowHasLike) {
                } else if (comment.hasLike) {
                    --likeCount
                } else if (nowHasLike) {
                    ++likeCount
                }
                btnLike.text = if (likeCount > 0) likeCount.toString() else ""
            }
            // With no reply bound, only the selected state changes.
            btnLike.isSelected = nowHasLike
        }
    }

    private fun onReplyClick() {
        val comment = binding.comment
        // Deleted replies and replies flagged noReplyState cannot be answered.
        if (comment == null || comment.isDeleted || comment.noReplyState) {
            return
        }
        vm.repository.post(VideoReplyEvent(comment.id, comment.user.nickname))
    }

    companion object {
        /** Read by the merged Java listeners to load this class before using it; the value is unused. */
        @JvmField val initFlag = 0
    }
}
