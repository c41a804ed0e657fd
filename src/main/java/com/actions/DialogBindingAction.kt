package com.actions

import android.view.View
import com.ralnerio.CommentDialog
import com.solrovan.LayoutDialogThreadCommentBinding
import com.solrenix.film.video.R as VideoR
import com.toast.ToastUtils
import com.util.CommonUtils

/**
 * The thread comment sheet's submit click (kind 19): the trimmed text goes to the sheet's submit
 * callback with the thread id and the comment or reply it answers; empty input only shows a toast.
 */
class DialogBindingAction(
    private val binding: LayoutDialogThreadCommentBinding,
    private val dialog: CommentDialog,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        val content = CommonUtils.trimmedText(binding.editText)
        if (content.isEmpty()) {
            ToastUtils.showToastRes(dialog.context, VideoR.string.common_comment_toast_review_content)
        } else {
            dialog.onSubmit.invoke(dialog.contentId, content, dialog.parentId, dialog.replyTo)
        }
    }
}
