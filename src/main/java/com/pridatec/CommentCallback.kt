package com.pridatec

import android.widget.TextView
import com.c.data.XuSimpleNullResult
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.comment.CommentDetailView
import com.tip.TipActionHandler
import com.toast.ToastUtils

/**
 * The vod comment header's like: 1 the answer (its data is the new like state, shown on the like
 * button; a server tip is handled), 2 the request failed (its message as a toast).
 */
class CommentCallback(private val view: CommentDetailView, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        if (kind != 1) {
            ToastUtils.show(view, (o as Throwable).message)
            return
        }
        val result = o as XuSimpleNullResult<Boolean>
        if (result.isSuccess) {
            view.findViewById<TextView>(R.id.btn_like).isSelected = result.data == true
        }
        result.action?.let { TipActionHandler.handle(view, it) }
    }
}
