package com.screen

import android.content.Context
import android.content.res.Configuration

/** Grid sizes that follow the screen. */
object ScreenUtils {

    /** [base] columns on a phone in portrait; one more per 360 dp of width beyond that. */
    @JvmStatic
    fun getSpanCount(context: Context, base: Int): Int {
        val config = context.resources.configuration
        val extra = (config.screenWidthDp - 360).coerceAtLeast(0) / 360
        val landscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE
        return base + extra + if (landscape) 1 else 0
    }
}
