/*
 * After a one-second delay, logs, sets BaseDialog.shownOnce and shows the owner's onMobileData
 * dialog anchored to the top of the window, 337 dp down when vodAd is true and 268 dp down
 * otherwise.
 */
package com.prinolix.popup

import android.view.Gravity
import com.app.storage.AppUtils
import com.dimen.RequestExecutor
import com.lorrorix.dialog.BaseDialog

suspend fun showGuideDialog(activity: GuideDialogOwner) {
    kotlinx.coroutines.delay(1000L)
    val dialog = activity.onMobileData.value
    val isGuideRenew = activity.vodAd
    AppUtils.logError("guide $isGuideRenew ${BaseDialog.debugTag()}")
    BaseDialog.shownOnce = true
    if (isGuideRenew) {
        val offset = RequestExecutor.dp(dialog.context.resources, 337).toInt()
        // A null window skips the position change, but show still runs.
        dialog.window?.attributes?.apply {
            gravity = Gravity.TOP
            x = 0
            y = offset
        }
        dialog.show()
    } else {
        val offset = RequestExecutor.dp(dialog.context.resources, 268).toInt()
        dialog.window?.attributes?.apply {
            gravity = Gravity.TOP
            x = 0
            y = offset
        }
        dialog.show()
    }
}
