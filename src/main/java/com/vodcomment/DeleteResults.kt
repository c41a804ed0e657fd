package com.vodcomment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.adapter.MultiTypeAdapter
import com.c.data.XuSimpleNullResult
import com.c.ui.arch.XuArchActivity
import com.http.ErrorUtils
import com.solrenix.film.video.R
import com.tip.TipActionHandler
import com.toast.ToastUtils
import com.util.ViewUtils

/**
 * What the answers of the comment and reply delete requests do to a row, for the rows that have
 * no handler of their own.
 */
object DeleteResults {

    /**
     * A successful delete takes the row whose item [idOf] gives [id] out of the list of the
     * RecyclerView the row sits in (looked up by id: the list may have moved while the request
     * ran); a tip action from the server replaces the toast, on success and failure alike.
     */
    @JvmStatic
    fun removeRow(view: View, id: String, result: XuSimpleNullResult<*>, idOf: (Any?) -> String?) {
        if (result.isSuccess) {
            val adapter = (view.parent as? RecyclerView)?.adapter as? MultiTypeAdapter
            val index = adapter?.items?.indexOfFirst { idOf(it) == id } ?: -1
            if (adapter != null && index >= 0) {
                adapter.items.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
        }
        val action = result.action
        if (action != null) {
            TipActionHandler.handle(view, action)
        } else {
            ToastUtils.showToastRes(view, if (result.isSuccess) R.string.common_comment_toast_review_delete_success else R.string.common_comment_toast_review_delete_fail)
        }
    }

    /** A failed request: the error's message, if any, and the host's loading dialog closes. */
    @JvmStatic
    fun showError(view: View, error: Throwable) {
        ErrorUtils.getErrorMessage(error)?.let { ToastUtils.show(view, it) }
        (ViewUtils.findActivity(view.context) as? XuArchActivity)?.hideLoading(null)
    }
}
