/*
 * Shows one comment row with its like count, delete button and replies in a nested list, and sends
 * taps to the detail screen, a like request, a reply event or deletion. bind puts the
 * VodCommentItem into the binding, fills the nested ItemAdapter with CommentReplySubView rows,
 * then ties the like and delete states to the comment id. The inline tap handlers read
 * binding.item and return early while it or its id is null. Like and delete answers come back
 * through handleLikeResult and handleDeleteResult, called directly or through the static companion
 * wrappers, and update state keyed by comment id.
 */
package com.solrenix.film.video.ui.comment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemAdapter
import com.adapter.MultiTypeAdapter as ReplyAdapter
import com.listener.ItemBindable
import com.viewmodel.viewModel
import com.listener.itemViewBind
import com.itemtype.ViewItemType
import com.solrenix.film.video.data.VodCommentReply
import com.c.data.XuSimpleNullResult
import com.pridatec.callbacks.CommentViewModel
import com.solrovan.CommentItemBinding
import androidx.recyclerview.widget.RecyclerView.LayoutParams
import com.recycler.setData
import com.router.openUri
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommentItem
import com.solrenix.film.video.data.VodReplyEvent
import com.solrenix.film.video.ui.live.CinemaActivity
import com.lanvotro.CanDeleteState
import com.lanvotro.HasLikeState
import com.tip.handleTip
import com.toast.showToast
import com.ext.dp
import com.ext.findActivity
import com.bellavo.setThrottledClick

class CommentItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :LinearLayoutCompat(context, attrs),ItemBindable<Any>{
    @JvmField
    val binding =
        CommentItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created on first use; its only item type maps each VodCommentReply to a CommentReplySubView
     * filled through itemViewBind.
     */
    private val adapter by lazy { ItemAdapter(ViewItemType(VodCommentReply::class.java, CommentReplySubView::class.java, ::itemViewBind)) }
    private val stateHasLike by viewModel<HasLikeState>()
    private val stateCanDelete by viewModel<CanDeleteState>()
    private val vmComment by viewModel<CommentViewModel>()
    val fromCinema:Boolean
    init {
        layoutParams= LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
        orientation= HORIZONTAL
        val padding=resources.dp(15).toInt()
        setPadding(padding,padding,padding,padding)

        // Decided once at construction. It picks which view opens the detail screen and is passed
        // on in the detail route.
        fromCinema=context.findActivity() is CinemaActivity

        // Inside CinemaActivity only the view-all button opens the detail; elsewhere a tap
        // anywhere on the row does.
        if (fromCinema) {
            binding.btnViewAll.setThrottledClick(1000L) {
                openDetail()
            }
        } else {
            setThrottledClick(1000L) {
                openDetail()
            }
        }
        binding.btnLike.setThrottledClick(1000L) {
            if (binding.item?.id==null){
                return@setThrottledClick Unit
            }
            //防重复联网
            if (stateHasLike.values[binding.item?.id ?: ""] == true) {
                return@setThrottledClick Unit
            }
            // The callback uses the captured item's id, so the answer updates the comment that was
            // tapped.
            binding.item?.let {item->
                item.tryLike(it.context,success = {
                    handleLikeResult(item.id ?: "",it)
                })
            }
        }
        // tapping the avatar asks the comment screen to reply to this user
        binding.lytAvatar.setThrottledClick(1000L) {
            val item=binding.item
            if (item?.id==null){
                return@setThrottledClick Unit
            }
            // A reply event is sent only when canLikeX is set; otherwise the avatar tap does
            // nothing.
            if (item.canLikeX) {
                vmComment.replyEvent.send(VodReplyEvent(item.id, item.nickname))
            }
        }

        val btnDeleteTemp = binding.btnDelete

        btnDeleteTemp.setThrottledClick(1000L, com.dortara.ActionLambda(this, context, 8))
        binding.rvSub.let { rv->
            rv.adapter=adapter
            // With no animator, setData and removals in the nested list show at once.
            rv.itemAnimator=null
        }
    }

    fun openDetail() {
        // Returns without navigating when the comment is missing, has no id, is deleted, or has
        // adminState with no url of its own.
        val item=binding.item ?: return
        val id=item.id ?: return
        if (item.isDeleted){
            return
        }
        if (item.adminState&&item.url.isNullOrEmpty()){
            return
        }
        // A non-empty item url wins; otherwise the route is built, e.g. id 42 inside the cinema
        // gives vod/comment/detail?commentId=42&isFromCinema=true.
        val url:String=if (item.url.isNullOrEmpty()) "vod/comment/detail?commentId=$id&isFromCinema=$fromCinema"
            else item.url
        openUri(context,Uri.parse(url),Bundle())
    }
    override fun bind(data: Any) {
        // Any other type throws ClassCastException here.
        data as VodCommentItem
        val item = data
        binding.item=item
        //子评论
        if (item.replies.isEmpty()) {
            binding.lytSub.visibility=GONE
        } else {
            val subAdapter=adapter
            // Each reply is copied with commentId set to this comment's id, so the replies stored
            // in the item are left unchanged.
            setData(subAdapter,item.replies.map { it.copy(commentId = item.id) })
            binding.lytSub.visibility= VISIBLE
            // The button appears only when there are more than two replies; replyCount 3 shows it,
            // replyCount 2 hides it.
            binding.btnViewAll.visibility= if (item.replyCount>2) VISIBLE else GONE
        }
        binding.executePendingBindings()
        //点了赞没？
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
            // The shown count is the item's stored count moved by the change from its stored like
            // state: stored 5 and liked, now unliked, gives 4; stored 5 and unliked, now liked,
            // gives 6.
            val pair=if (tmpIsLike&&nowHasLike)0
                    else if (item.hasLike)-1//原有的是点赞状态 变为未点赞 取消点赞
                    else if(nowHasLike)1//原有的是未点赞状态 变为点赞
                    else 0//不变
            likeCount+=pair
            likeCount.toString().apply {
                // A count of zero or below shows no text.
                binding.btnLike.text=if(likeCount>0)this else ""
            }
        }
        binding.btnLike.isSelected=nowHasLike
    }

    fun handleDeleteResult(commentId: String, journal: XuSimpleNullResult<Boolean>) {
        if (journal.isSuccess){
            //向上层检测自己
            val replyAdapter = (parent as? RecyclerView)?.adapter as? ReplyAdapter ?: return
            val contentIndex = replyAdapter.items.indexOfFirst { (it as? VodCommentItem)?.id == commentId }
            // If the comment is no longer in the list, nothing is removed, but the tip or toast
            // below is still shown.
            if (contentIndex >= 0) {
                replyAdapter.items.removeAt(contentIndex)
                replyAdapter.notifyItemRemoved(contentIndex)
                stateCanDelete.setValue(false, commentId)
            }

            // A tip carried by the result is shown in place of the default toast.
            val t = journal.action
            if (t != null) handleTip(this, t)
            else showToast(this, R.string.common_comment_toast_review_delete_success)

        } else {
            val t = journal.action
            if (t != null) handleTip(this, t)
            else showToast(this, R.string.common_comment_toast_review_delete_fail)
        }
    }

    private fun handleLikeResult(commentId: String, result: XuSimpleNullResult<Boolean>) {
        if (result.isSuccess) {
            // On success the returned like state is stored under the comment id; a tip is shown
            // whenever the result carries one, success or not.
            stateHasLike.setValue(result.data!!, commentId)
        }
        result.action?.let { handleTip(this, it) }
    }

    companion object {
        /** Read by the merged Java listeners to load this class before using it; the value is unused. */
        @JvmField val initFlag = 0
        const val DEFAULT_VALUE=0

        /** The answers to deleting and liking comment [commentId], as the Java result handler calls them. */
        @JvmStatic
        fun handleDeleteResult(view: CommentItemView, commentId: String, result: XuSimpleNullResult<Boolean>) = view.handleDeleteResult(commentId, result)

        @JvmStatic
        fun handleLikeResult(view: CommentItemView, commentId: String, result: XuSimpleNullResult<Boolean>) = view.handleLikeResult(commentId, result)

        /** The reply tap of [view] (as its avatar tap), as the Java row lambda calls it. */
        @JvmStatic
        fun onReplyClick(view: CommentItemView, v: android.view.View) {
            // Runs the same checks as the avatar tap, but without its throttle.
            val item = view.binding.item ?: return
            val id = item.id ?: return
            if (item.canLikeX) view.vmComment.replyEvent.send(VodReplyEvent(id, item.nickname))
        }
    }
}
