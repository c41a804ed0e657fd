/*
 * Fetches the line list through LineRepository.fetchLines(false) on the IO dispatcher, then
 * returns to the caller's context. On success it dismisses the activity's line selector if it is
 * open and shows a toast with the current DoH name. On failure it shows a toast asking the user to
 * switch again.
 */
package com.selnedor

import com.app.storage.LineRepository
import com.common.currentDohName as currentDoh
import com.toast.toast
import com.solrenix.film.main.ui.SettingActivity
import kotlinx.coroutines.withContext

class SettingLineSwitchCoroutine(private val activity: SettingActivity) {

    class LineFetchCoroutine {
        suspend fun fetch(): Boolean {
            return LineRepository.fetchLines(false)
        }
    }

    suspend fun switch() {
        // Only the fetch runs on Dispatchers.IO. The dialog and toast code below runs back on the
        // caller's context.
        val success: Boolean =
            withContext(kotlinx.coroutines.Dispatchers.IO) {
                LineFetchCoroutine().fetch()
            }
        if (success) {
            // The dismiss call is skipped when the selector is not showing.
            if (activity.lineSelector.value.isShowing) {
                activity.lineSelector.value.dismiss()
            }
            toast(activity, "DOH\u5df2\u8bbe\u7f6e\u4e3a\uff1a" + currentDoh() + "\n" + " \u7ebf\u8def\u83b7\u53d6\u6210\u529f")
        } else {
            toast(activity, "DOH\u7ebf\u8def\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u5207\u6362")
        }
    }
}
