package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A list inside a pager page (ViewPagerRecyclerToggle pauses the pager while it scrolls). */
class SimpleList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    companion object {
        /** Read by the pager toggles (com.pelsarix) to load this class before using it; the value is unused. */
        @JvmField val `$stable` = 0
    }
}
