package com.units

import android.content.res.Resources
import com.ext.dpToPx

/** Size conversions for views drawn in code. */
object RequestExecutor {

    /** [value] dp in pixels of [resources]' display. */
    @JvmStatic
    fun toPixels(resources: Resources, value: Number): Float = dpToPx(resources, value)
}
