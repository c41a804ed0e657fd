package com.dimen

import android.content.res.Resources
import com.dorririx.DebugLogger

/** dp conversion under another name: see [DebugLogger.dpToPx]. */
object Dimens {

    @JvmStatic
    fun dp(resources: Resources, name: String, dp: Int, resources2: Resources): Float =
        DebugLogger.dpToPx(resources, name, dp, resources2)
}
