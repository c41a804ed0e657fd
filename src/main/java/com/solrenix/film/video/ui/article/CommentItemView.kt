/*
 * A list row that renders one ArticleCommentItem and a nested list of its replies. `bind` fills
 * the data binding and the reply adapter, then binds the like and delete state holders to the
 * comment id. `setHasLike` and `setCanDelete` update the like count and the delete button. The
 * static companion methods take the row as a parameter: one handles a tap on the like button, and
 * two apply the like and delete request results to the row and its parent list.
 */
package com.solrenix.film.video.ui.article

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.dortara.ActionLambda as ViewContextAction
import com.adapter.ItemAdapter
import com.adapter.MultiTypeAdapter as ReplyAdapter
import com.adapter.setItems
import com.selvirix.ArticleDetailViewModel
import com.selvirix.CommentItemCallback
import com.selvirix.CommentItemCallback as CommentItemClickHandler
import com.c.data.XuSimpleNullResult
import com.viewmodel.lazyViewModel
import com.velvinia.vod.databinding.ViewArticleCommentBinding
import com.ext.dpToPx
import com.pridatec.ui.ReplyIdFilter
import androidx.recyclerview.widget.RecyclerView.LayoutParams as ViewLayoutParams
import com.listener.ItemBindable
import com.itemtype.ViewItemType
import com.solrenix.film.video.data.ArticleCommentReply
import com.listener.itemViewBind
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ArticleCommentEvent
import com.solrenix.film.video.data.ArticleCommentItem
import com.lanvotro.DeleteState
import com.lanvotro.LikeState
import com.tip.showTipAction as handleTipAction
import com.toast.showToast
import com.bellavo.throttleClick as setOnSingleClick
import androidx.lifecycle.ViewModelLazy as LazyViewModel

/**
 * 支持LazyViewModel的CommentItemView
 */
class CommentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), ItemBindable<Any?> {

    @JvmField val binding = ViewArticleCommentBinding.inflate(
        LayoutInflater.from(context), this, true)

    /**
     * Replies are shown as CommentReplySubView rows that bind their own item through itemViewBind.
     */
    private val adapter by lazy {
        ItemAdapter(ViewItemType(ArticleCommentReply::class.java, CommentReplySubView::class.java, ::itemViewBind))
    }

    private val stateHasLike by lazyViewModel<LikeState>()

    private val stateCanDelete by lazyViewModel<DeleteState>()

    private val vmDetail by lazyViewModel<ArticleDetailViewModel>()

    init {
        layoutParams = ViewLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayoutCompat.HORIZONTAL

        resources.dpToPx(12).toInt().let { setPadding(it, it, it, it) }

        binding.apply {
            // All buttons ignore taps within 1000 ms of the previous one; delete goes through a
            // context-aware action instead of CommentItemClickHandler.
            btnViewAll.setOnSingleClick(1000L, CommentItemClickHandler(this@CommentItemView, 0))
            btnLike.setOnSingleClick(1000L, CommentItemClickHandler(this@CommentItemView, 1))
            lytAvatar.setOnSingleClick(1000L, CommentItemClickHandler(this@CommentItemView, 2))
            btnDelete.setOnSingleClick(1000L, ViewContextAction(this@CommentItemView, context, 5))
            repliesList.apply {
                adapter = this@CommentItemView.adapter
                itemAnimator = null
            }
        }
    }

    override fun bind(item: Any?) {
        // Throws ClassCastException for null or any other item type.
        item as ArticleCommentItem

        binding.apply {
            articleComment = item

            if (item.replies.isNullOrEmpty()) {
                lytSub.visibility = View.GONE
            } else {
                // Each reply is copied with commentId set to the parent id; the item's own list is
                // left unchanged.
                this@CommentItemView.adapter.setItems(item.replies.map { reply ->
                    reply.copy(commentId = item.id)
                })
                lytSub.visibility = View.VISIBLE
                // "View all" appears only when there are more than two replies in total, e.g.
                // replyCount 3 shows it and 2 hides it.
                btnViewAll.visibility = if (item.replyCount > 2) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // Applies articleComment now rather than on the next frame, so the row is measured
            // with its data.
            executePendingBindings()
        }

        // Runs after articleComment is set, which setHasLike reads.
        stateHasLike.bind(this, item.id)
        stateCanDelete.bind(this, item.id)
    }

    fun setCanDelete(nowCanDelete: Boolean) {
        binding.btnDelete.visibility = if (nowCanDelete) View.VISIBLE else View.GONE
    }

    fun setHasLike(nowHasLike: Boolean) {
        // The shown count adjusts the stored likeCount by the change against the stored hasLike,
        // e.g. count 5 liked and now unliked shows 4, count 5 unliked and now liked shows 6;
        // unchanged states add 0.
        binding.articleComment?.also { cm ->
            val value = cm.likeCount + if (cm.hasLike && nowHasLike) {
                0
            } else if (cm.hasLike) {
                -1
            } else if (nowHasLike) {
                1 // 点赞
            } else {
                0
            }
            // A count of zero or less shows no number.
            binding.btnLike.text = if (value > 0)  "$value" else ""
        }

        // The selected state is updated even when no comment is bound.
        binding.btnLike.isSelected = nowHasLike
    }

    /** Binds rows whose view shows its item itself ([itemViewBind]). */
    class ItemViewBinder : (com.b.rv.itemtype.ItemHolder, Any?) -> Unit {
        override fun invoke(holder: com.b.rv.itemtype.ItemHolder, item: Any?) = itemViewBind(holder, item)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /** Read by the merged Java listeners to load this class before using it; the value is unused. */
        @JvmField val initFlag = 0
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun onCommentLikeClick(view: CommentItemView, it: View) {
            view.binding.let { mMs ->
                val item = mMs.articleComment ?: return
                // Returns when the comment has no id or canLikeX is false; a null canLikeX passes.
                item.id ?: return

                if (item.canLikeX == false) {
                    return
                }

                // Posts a comment event for this comment with an empty second field and the
                // author's nickname.
                view.vmDetail.commentEvent.post(ArticleCommentEvent(item.id,
                    "",
                    item.nickname))
            }
        }

        @JvmStatic
        fun handleLikeResult(view: CommentItemView, commentId: String, it: XuSimpleNullResult<Boolean>) {
            if (it.isSuccess) {
                // A successful result with null data throws here.
                view.stateHasLike.setValue(it.data!!, commentId)
            }
            // The tip action is handled whether or not the request succeeded.
            it.action?.let { action -> view.handleTipAction(action) }
        }

        @JvmStatic
        fun handleDeleteResult(view: CommentItemView, commentId: String, it: XuSimpleNullResult<Boolean>) {
            if (it.isSuccess) {
                // Only a parent RecyclerView whose adapter is a ReplyAdapter is updated; otherwise
                // the method returns with no tip or toast.
                view.parent.takeIf { it is RecyclerView }?.let {
                    it as RecyclerView
                }?.adapter.let {
                    it as? ReplyAdapter
                }?.let { adapter ->
                    val items = adapter.items
                    // When no item matches, nothing is removed, but the tip or success toast still
                    // follows.
                    val pos = items.indexOfFirst(ReplyIdFilter(commentId, 4))
                    if (pos >= 0) {
                        items.removeAt(pos)
                        adapter.notifyItemRemoved(pos)
                        view.stateCanDelete.setValue(false, commentId)
                    }

                    // On success, a tip action replaces the success toast.
                    it.action?.let { action ->
                        view.handleTipAction(action)
                        return
                    }

                    view.showToast(R.string.common_comment_toast_review_delete_success)
                } ?: return

            } else {
                // On failure, a tip action replaces the failure toast.
                it.action?.let { action ->
                    view.handleTipAction(action)
                    return
                }

                view.showToast(R.string.common_comment_toast_review_delete_fail)
            }
        }
    }
}
