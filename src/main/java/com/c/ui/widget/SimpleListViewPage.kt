package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A vertical list page slot, the counterpart of [SimpleListHorizonViewPage]. */
class SimpleListViewPage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /** Read by the pager toggles (com.pelsarix) to load this class before using it; the value is unused. */
        @JvmField val `$stable` = 0
    }
}
