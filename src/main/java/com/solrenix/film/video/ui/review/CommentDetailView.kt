/*
 * A horizontal row that inflates the comment detail layout into itself, pads all four sides by
 * 12dp, and sends a like request when its like button is tapped. The request is tied to the host
 * activity's lifecycle, and a successful reply shows its tip action when the server sends one.
 */
package com.solrenix.film.video.ui.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.video.api.VideoCommentApi
import com.velvinia.vod.databinding.VideoCommentDetailBinding
import com.ext.findActivity as getActivity
import com.bellavo.onClick
import com.viewmodel.viewModels
import com.pridatec.ui.ReviewViewModel
import com.service.ServiceLocator
import com.tip.showTipAction
import com.util.bindLifecycleAndRun
import com.ext.dp
import androidx.recyclerview.widget.RecyclerView.LayoutParams

class CommentDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : androidx.appcompat.widget.LinearLayoutCompat(context, attrs) {
    @JvmField val binding = VideoCommentDetailBinding.inflate(LayoutInflater.from(context), this, true)
    private val vm by viewModels<ReviewViewModel>()

    init {
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        this.orientation = HORIZONTAL
        this.setPadding(
            resources.dp(12).toInt(), resources.dp(12).toInt(), resources.dp(12).toInt(), resources.dp(12).toInt()
        )
        binding.btnLike.onClick {
            onLikeClick()
        }
    }

    private fun onLikeClick() {
        // Nothing is sent until the layout has a comment bound; the !! on the found activity
        // throws if this view is not inside an activity.
        val comment = binding.comment ?: return
        val call = ServiceLocator.getService(VideoCommentApi::class.java).likeComment(vm.keyword)
        call.bindLifecycleAndRun(context.getActivity()!!, onSuccess = { result ->
            result.action?.let { showTipAction(it) }
        }).onError = {
        }
    }

}
