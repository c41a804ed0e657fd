/*
 * Horizontal row with 12dp padding on every side whose like button sends a like request for the
 * comment held by its layout binding. Any action in the answer is passed to the tip handler.
 * Because init sets RecyclerView layout params (full width, wrap height), the view is built to sit
 * directly as a list item.
 */
package com.solrenix.film.video.ui.thread

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.video.api.ThreadApi
import com.ext.dpToPx
import com.evtadex.request
import com.velvinia.vod.databinding.ViewThreadCommentDetailBinding
import androidx.recyclerview.widget.RecyclerView.LayoutParams as ItemLayoutParams
import com.service.ServiceLocator
import com.thread.CommentDetailViewModel
import com.tip.TipActionHandler
import com.ext.findActivity
import com.bellavo.throttleClick
import com.viewmodel.lazyViewModel

class CommentDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {

    private val binding =
        ViewThreadCommentDetailBinding.inflate(LayoutInflater.from(context), this, true)

    private val vm by lazyViewModel<CommentDetailViewModel>()

    init {
        layoutParams =
            ItemLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL

        setPadding(
            resources.dpToPx(12).toInt(),
            resources.dpToPx(12).toInt(),
            resources.dpToPx(12).toInt(),
            resources.dpToPx(12).toInt()
        )

        // Taps within 1000 ms of the previous one are dropped; with no comment bound the tap does
        // nothing.
        binding.btnLike.throttleClick(1000L) {
            if (binding.threadComment == null) return@throttleClick Unit
            // findActivity() must find an Activity in the context chain or the !! throws; the
            // error callback set here is empty, so a failed request gives no feedback from this
            // view.
            request(ServiceLocator.get(ThreadApi::class.java).likeComment(binding.threadComment.id),
                context.findActivity()!!) { result ->
                    result.action?.let { action ->
                        TipActionHandler.handleTip(this, action)
                    }
                }.onError = { }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
