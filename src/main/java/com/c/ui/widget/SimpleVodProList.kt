package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A list of vod rows inside a pager page, like [SimpleVodList]. */
class SimpleVodProList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    companion object {
        /** Read by the pager toggles (com.pelsarix) to load this class before using it; the value is unused. */
        @JvmField val `$stable` = 0
    }
}
