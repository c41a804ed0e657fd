package com.solrenix.film.video.ui.comment

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lorrorix.dialog.DialogHolder

/** The vod comment screen's reply sheet: submitting hands the text and the reply id (empty: the comment itself) to the callback. */
class CommentDetailDialogFragment : DialogFragment() {

    private var onReply: (String, String) -> Unit = { _, _ -> }

    fun show(activity: FragmentActivity, onReply: (String, String) -> Unit) {
        this.onReply = onReply
        show(activity.supportFragmentManager, "reply")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DialogHolder(requireContext()) { content: Any?, replyId: Any? -> onReply(content as String, replyId as String) }
}
