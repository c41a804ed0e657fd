package com.feedback

import com.solrenix.film.main.R
import com.solrenix.film.main.ui.FeedbackActivity
import com.toast.ToastUtils

/**
 * Result of the feedback submit: [kind] 0 is the success callback (thank the user and close the
 * screen), 1 the error callback (toast the error's message).
 */
class FeedbackDialogListener(private val activity: FeedbackActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (kind == 0) {
            ToastUtils.showRes(activity, R.string.main_toast_feedback_success)
            activity.finish()
        } else {
            ToastUtils.showText(activity, (result as Throwable).message)
        }
    }
}
