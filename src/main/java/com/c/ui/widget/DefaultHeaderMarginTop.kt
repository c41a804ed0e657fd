package com.c.ui.widget

import android.content.Context
import com.scwang.smart.refresh.header.ClassicsHeader

/** The classic pull-to-refresh header, kept clear of the bar above the list by a top margin. */
open class DefaultHeaderMarginTop @JvmOverloads constructor(context: Context, marginTopDp: Int = 10) : ClassicsHeader(context) {

    init {
        setPadding(paddingLeft, paddingTop + (marginTopDp * resources.displayMetrics.density).toInt(), paddingRight, paddingBottom)
    }
}
