package com.feedback

import com.selnedor.FeedbackCallback
import com.solrenix.film.main.ui.FeedbackActivity

/**
 * Result of the feedback submit: [kind] 0 is the success callback, 1 the error callback; both are
 * the screen's [FeedbackCallback] (thanks and close on success, a tip action on a refused
 * submit, the error's message and the loading dialog cleared on failure).
 */
class FeedbackDialogListener(activity: FeedbackActivity, kind: Int) : (Any?) -> Unit {
    private val callback = FeedbackCallback(activity, kind)

    override fun invoke(result: Any?) {
        callback.invoke(result)
    }
}
