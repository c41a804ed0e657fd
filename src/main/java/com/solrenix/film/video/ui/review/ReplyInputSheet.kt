package com.solrenix.film.video.ui.review

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorrorix.dialog.DialogHolder
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoReplyEvent

/**
 * The video comment screen's reply sheet: opened for a reply event (the reply and its author) or
 * for the comment itself (null); submitting hands the text and the reply id to [onReply].
 * Recreated by the fragment manager (a rotation, a restored process) it has no [onReply], so it closes.
 */
class ReplyInputSheet(private val onReply: ((String, String) -> Unit)? = null) : DialogFragment() {

    private var event: VideoReplyEvent? = null

    fun open(fragmentManager: FragmentManager, event: Any?) {
        this.event = event as VideoReplyEvent?
        if (!isAdded) {
            show(fragmentManager, "reply")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onReply == null) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DialogHolder(requireContext()) { content: Any?, replyId: Any? -> onReply!!(content as String, replyId as String) }.apply {
            replyId = event?.replyId.orEmpty()
            val nickname = event?.nickname.orEmpty()
            if (nickname.isNotEmpty()) {
                binding.txtContent.hint = getString(R.string.common_comment_input_hit_reply, nickname)
            }
        }
}
