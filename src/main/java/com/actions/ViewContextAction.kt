package com.actions

import android.content.Context
import android.view.View
import com.evtadex.request
import com.ext.findActivity
import com.selvirix.CommentItemCallback
import com.service.ServiceLocator
import com.solrenix.film.video.ui.article.CommentItemView
import com.video.api.ArticleApi

/** Click of a comment row's delete button: deletes the bound comment; the result goes to the row. */
class ViewContextAction(
    private val view: CommentItemView,
    private val context: Context,
    private val branch: Int,
) : (View) -> Unit {
    override fun invoke(it: View) {
        val item = view.binding.articleComment ?: return
        val id = item.id ?: return
        request(ServiceLocator.get(ArticleApi::class.java).deleteComment(id), context.findActivity()!!,
            { CommentItemView.handleDeleteResult(view, id, it) }).onError = { CommentItemCallback(view, branch).invoke(it) }
    }
}
