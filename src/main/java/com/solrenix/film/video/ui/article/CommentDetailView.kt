/*
 * A horizontal, padded row that shows a comment through ArticleCommentBindingBase and lets the
 * user like it. Its ArticleDetailViewModel comes from ViewModelLazy: producer 0 supplies the
 * store, producer 1 the factory, and SharedFactory(23) the creation extras. A tap on the like
 * button reaches onLikeClick, which sends likeComment for the view model's commentId. Success and
 * error go to CommentDetailCallback with indexes 1 and 2.
 */
package com.solrenix.film.video.ui.article

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.video.api.ArticleApi
import com.selvirix.ArticleDetailViewModel
import com.selvirix.CommentDetailCallback
import com.selvirix.CommentDetailViewModelProducer
import com.common.SharedFactory
import com.velvinia.vod.databinding.ArticleCommentBindingBase
import com.ext.dpToPx
import com.evtadex.request
import com.priledor.ViewLayoutParams
import com.service.ServiceLocator
import com.ext.findActivity
import com.viewext.setOnSingleClick
import androidx.lifecycle.ViewModelLazy as LazyViewModel

class CommentDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    @JvmField val binding = ArticleCommentBindingBase.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Resolved on first access, so the store and factory producers run only when onLikeClick first
     * reads the view model.
     */
    private val vm by LazyViewModel(ArticleDetailViewModel::class,
        CommentDetailViewModelProducer(this, 0),
        CommentDetailViewModelProducer(this, 1),
        SharedFactory(23)
    )

    init {
        layoutParams = ViewLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayoutCompat.HORIZONTAL

        resources.dpToPx(12).toInt().let { setPadding(it, it, it, it) }

        // Taps within 1000 ms of each other count once.
        binding.btnLike.setOnSingleClick(1000L, CommentDetailCallback(this, 0))
    }

    companion object {
        @JvmStatic
        fun onLikeClick(view: CommentDetailView, it: View) {
            // Nothing is sent when the binding has no container view.
            view.binding.container ?: return

            val commentId = view.vm.commentId
            val call = ServiceLocator.get(ArticleApi::class.java).likeComment(commentId)
            // Throws if the view's context does not lead to an activity.
            val activity = view.context.findActivity()!!
            request(call, activity, CommentDetailCallback(
                view, 1
            )).onError = CommentDetailCallback(view, 2)
        }
    }
}
