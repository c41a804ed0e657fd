package com.solrenix.film.video.ui.article

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.lorrorix.dialog.DialogHolder

/**
 * The article screens' input sheet for a comment ([TYPE_COMMENT]) or a reply ([TYPE_REPLY_COMMENT]):
 * the bottom reply dialog with the given hint (its own when empty). Submitting hands the trimmed
 * text and, for a reply, [replyId] (empty for a comment) to [onPositive].
 */
class InputDialogFragment : DialogFragment() {

    var onPositive: (String, String) -> Unit = { _, _ -> }

    /** The reply the text answers, set before showing; empty answers the comment itself. */
    var replyId = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val isReply = args.getInt(KEY_TYPE) == TYPE_REPLY_COMMENT
        return DialogHolder(requireContext()) { content: Any?, id: Any? ->
            onPositive(content as String, if (isReply) id as String else "")
        }.apply {
            replyId = this@InputDialogFragment.replyId
            val hint = args.getString(KEY_HINT).orEmpty()
            if (hint.isNotEmpty()) {
                binding.txtContent.hint = hint
            }
        }
    }

    companion object {
        const val TYPE_COMMENT = 0
        const val TYPE_REPLY_COMMENT = 1
        private const val KEY_TYPE = "type"
        private const val KEY_HINT = "hint"

        @JvmStatic
        fun newInstance(type: Int, hint: String) = InputDialogFragment().apply {
            arguments = bundleOf(KEY_TYPE to type, KEY_HINT to hint)
        }
    }
}
