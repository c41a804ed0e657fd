package com.request

import android.content.res.Resources
import com.ext.dpToPx

/** dp to pixels of these resources, under the name some screens call it by (see com.ext). */
object RequestExecutor {
    @JvmStatic
    fun dpToPx(resources: Resources, dp: Number): Float = resources.dpToPx(dp)

    @JvmStatic
    fun dp(resources: Resources, dp: Number): Float = resources.dpToPx(dp)
}
