package com.loading

import com.c.ui.arch.XuArchActivity
import com.evtadex.RouterDelegate

/** Shows the activity's loading dialog with [message] until this request ends. */
fun RouterDelegate.showLoadingDialog(activity: XuArchActivity, message: String?): RouterDelegate {
    activity.showLoading(this, message)
    pending.add { activity.hideLoading(this) }
    return this
}
