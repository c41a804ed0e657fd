/*
 * Shows one reply inside a comment's nested list, with its own like and delete buttons tied to
 * states keyed by reply id. Outside CinemaActivity a tap on the row parses the reply into a
 * XuCommentLargeReplyReply through ReplyBeanParser and shows it in XuSubCommentDialog. Likes and
 * deletes go through the reply's own tryLike and tryDel, and the answers come back to
 * handleLikeResult and handleDeleteResult, called directly or through the companion wrappers. A
 * successful delete removes the reply from the parent list's adapter and hides an outer container
 * once that list is empty.
 */
package com.solrenix.film.video.ui.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.adapter.MultiTypeAdapter as ReplyAdapter
import com.listener.ItemBindable
import com.viewmodel.viewModel
import com.c.data.XuSimpleNullResult
import com.velvinia.vod.databinding.ReplyItemBindingBase
import androidx.recyclerview.widget.RecyclerView.LayoutParams
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommentReply
import com.solrenix.film.video.ui.live.CinemaActivity
import com.lanvotro.ReplyCanDeleteState
import com.lanvotro.ReplyHasLikeState
import com.tip.handleTip
import com.toast.showToast
import com.ext.dp
import com.ext.findActivity
import com.bellavo.setThrottledClick

class CommentReplySubView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :LinearLayoutCompat(context, attrs),ItemBindable<Any>{
    @JvmField
    val binding =
        ReplyItemBindingBase.inflate(LayoutInflater.from(context), this, true)

    private val stateHasLike by viewModel<ReplyHasLikeState>()
    private val stateCanDelete by viewModel<ReplyCanDeleteState>()

    init {
        layoutParams= LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
        orientation= VERTICAL
        val padding=resources.dp(0).toInt()
        // Only the bottom gets padding, 10dp, which spaces one reply from the next.
        setPadding(padding,(resources.dp(0)).toInt(),(resources.dp(0)).toInt(),(resources.dp(10)).toInt())
        // Inside CinemaActivity the row has no tap action of its own.
        if (context.findActivity() !is CinemaActivity){ //回复弹出窗
            setThrottledClick(1000L) {
                binding.item?.let { item ->
                    val data= XuCommentLargeReplyReply().apply {
                        ReplyBeanParser.parse(item,this,context)
                    }
                    XuSubCommentDialog.show(data, context)
                }
            }
        }
        binding.btnLike.setThrottledClick(1000L) {
            //防重复联网
            if (stateHasLike.values[binding.item?.id ?: ""] == true) {
                return@setThrottledClick Unit
            }
            // The id is read before the request, so the answer updates the reply that was tapped
            // even if the row has since been bound to another reply.
            val likeId = binding.item?.id ?: ""
            binding.item?.tryLike(it.context, success = {
                handleLikeResult(likeId, it)
            })
        }
        binding.btnDelete.setThrottledClick(1000L) {
            // Deletion goes through the reply's own tryDel; the result is matched by the tapped
            // item id.
            val delId = binding.item?.id ?: ""
            binding.item?.tryDel(it.context, success = {
                handleDeleteResult(delId, it)
            })
        }
    }

    /**
     * Any type other than VodCommentReply throws ClassCastException here.
     */
    override fun bind(data: Any) {
        data as VodCommentReply
        val item = data
        binding.item=item
        binding.executePendingBindings()
        // Both states are bound to this reply's id, so entries for other replies do not affect
        // this row.
        stateHasLike.bind(this,item.id)
        stateCanDelete.bind(this,item.id)
    }
    fun setCanDelete(nowCanDelete:Boolean){
        binding.btnDelete.visibility=if (nowCanDelete) VISIBLE else GONE
    }
    //根据设置的状态 来设置点赞数
    fun setHasLike(nowHasLike:Boolean){
        val item=binding.item
        if (item!=null){
            var likeCount=item.likeCount
            val tmpIsLike=item.hasLike//原有的
            // Same arithmetic as the comment row: stored 3 and unliked, now liked, shows 4; a
            // result of zero or below shows no text.
            val pair=if (tmpIsLike&&nowHasLike)0
                    else if (item.hasLike)-1//原有的是点赞状态 变为未点赞 取消点赞
                    else if(nowHasLike)1//原有的是未点赞状态 变为点赞
                    else 0//不变
            likeCount+=pair
            likeCount.toString().apply {
                binding.btnLike.text=if(likeCount>0)this else ""
            }
        }
        binding.btnLike.isSelected=nowHasLike
    }
    fun handleDeleteResult(commentId: String, result: XuSimpleNullResult<Boolean>) {
        if (result.isSuccess) {
            // Returns with no tip or toast when the row is not held directly by a RecyclerView
            // with this adapter type.
            val replyAdapter = (parent as? RecyclerView)?.adapter as? ReplyAdapter ?: return
            val itemIndex = replyAdapter.items.indexOfFirst { (it as? VodCommentReply)?.id == commentId }
            if (itemIndex >= 0) {
                // The delete state for this id is cleared before the row is removed from the list.
                stateCanDelete.setValue(false,commentId)
                replyAdapter.items.removeAt(itemIndex)
                replyAdapter.notifyItemRemoved(itemIndex)
                //当前父级中没有VodCommentReply 就隐藏之
                if (replyAdapter.items.isEmpty()) {
                    //向上层检测自己
                    val parentLyt=parent.parent.parent as? ViewGroup
                    // Hides the view group three parents up only when that ancestor is a
                    // ViewGroup; otherwise the empty list stays where it is.
                    parentLyt?.run {
                        visibility= View.GONE
                    }
                }
            }
            // The default toast is shown only when the result carries no tip; the same holds for
            // the failure toast below.
            result.action?.let { handleTip(this, it) }
                ?: showToast(this, R.string.common_comment_toast_review_delete_success)

        } else {
            result.action?.let { handleTip(this, it) }
                ?: showToast(this, R.string.common_comment_toast_review_delete_fail)
        }
    }

    private fun handleLikeResult(commentId: String, result: XuSimpleNullResult<Boolean>) {
        if (result.isSuccess) {
            // On success the returned like state is stored under the reply id; a tip is shown
            // whenever the result carries one.
            stateHasLike.setValue(result.data!!, commentId)
        }
        result.action?.let { handleTip(this, it) }
    }

    companion object {
        /** Read by the merged Java listeners to load this class before using it; the value is unused. */
        @JvmField val initFlag = 0
        const val DEFAULT_VALUE=0

        /** The answers to deleting and liking reply [replyId], as the Java result handler calls them. */
        @JvmStatic
        fun handleDeleteResult(view: CommentReplySubView, replyId: String, result: XuSimpleNullResult<Boolean>) = view.handleDeleteResult(replyId, result)

        @JvmStatic
        fun handleLikeResult(view: CommentReplySubView, replyId: String, result: XuSimpleNullResult<Boolean>) = view.handleLikeResult(replyId, result)
    }
}
