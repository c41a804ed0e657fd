/*
 * Passes a request and its loading text on to ErrorUtils.showMessageDialog; show makes the same
 * call under another name.
 */
package com.loading

import androidx.fragment.app.FragmentActivity
import com.evtadex.RouterDelegate
import com.http.ErrorUtils

/** The loading dialog tied to a request: see [ErrorUtils.showMessageDialog]. */
object LoadingHelper {

    @JvmStatic
    fun showLoading(handle: RouterDelegate, activity: FragmentActivity, text: String) {
        ErrorUtils.showMessageDialog(handle, activity, text)
    }

    @JvmStatic
    fun show(handle: RouterDelegate, activity: FragmentActivity, text: String) = showLoading(handle, activity, text)
}
