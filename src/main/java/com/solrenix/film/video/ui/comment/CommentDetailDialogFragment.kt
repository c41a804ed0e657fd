package com.solrenix.film.video.ui.comment

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lorrorix.dialog.DialogHolder

/**
 * The vod comment screen's reply sheet: submitting hands the text and the reply id (empty: the comment itself) to the callback.
 * Recreated by the fragment manager (a rotation, a restored process) it has no callback, so it closes.
 */
class CommentDetailDialogFragment : DialogFragment() {

    private var onReply: ((String, String) -> Unit)? = null

    fun show(activity: FragmentActivity, onReply: (String, String) -> Unit) {
        this.onReply = onReply
        show(activity.supportFragmentManager, "reply")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onReply == null) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DialogHolder(requireContext()) { content: Any?, replyId: Any? -> onReply!!(content as String, replyId as String) }
}
