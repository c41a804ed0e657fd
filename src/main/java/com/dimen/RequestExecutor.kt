package com.dimen

import android.content.res.Resources
import com.ext.dpToPx

/** Dimension conversion under the name the guide dialog uses. */
object RequestExecutor {
    /** [dp] density-independent pixels in pixels for [resources]. */
    @JvmStatic
    fun dp(resources: Resources, dp: Number): Float = resources.dpToPx(dp)
}
