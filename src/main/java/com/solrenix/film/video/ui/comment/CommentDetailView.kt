/*
 * Builds a horizontal, full-width comment row that inflates CommentDetailBinding into itself with
 * 12 dp padding on all sides. A click on the like button sends a likeComment request through
 * VodCommentApi using the view model's searchKeyword. Success and failure each go to a
 * CommentCallback, which receives this view and the codes 1 and 2.
 */
package com.solrenix.film.video.ui.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.video.api.VodCommentApi
import com.pridatec.CommentCallback
import com.pridatec.callbacks.CommentViewModel
import com.solrovan.CommentDetailBinding
import com.ext.findActivity
import com.bellavo.onSingleClick
import com.ext.dp
import com.service.ServiceLocator
import com.evtadex.request

class CommentDetailView : LinearLayoutCompat {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Passing attachToRoot as true adds the inflated layout as children of this view.
        binding = CommentDetailBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = HORIZONTAL
        layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        setPadding(resources.dp(12).toInt(), resources.dp(12).toInt(), resources.dp(12).toInt(), resources.dp(12).toInt())
        binding.btnLike.onSingleClick(1000L) {
            // 点赞
            if (binding.likeIcon == null) return@onSingleClick Unit
            val keyword = vm.searchKeyword
            val call = ServiceLocator.create(VodCommentApi::class.java).likeComment(keyword)
            // findActivity() is force-unwrapped, so this throws if the view's context does not
            // lead to an activity.
            request(call, context.findActivity()!!, CommentCallback(this, 1)).onError = CommentCallback(this, 2)
        }
    }

    @JvmField val binding: CommentDetailBinding
    private val viewModel by commentViewModel()
    private val vm: CommentViewModel
        get() = viewModel
}
