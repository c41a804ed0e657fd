package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The vods of a ranking block (item_vod_rank, VodRankBinding's list): a list of rows set
 * edge to edge, without the spacing of [SimpleVodList].
 */
class SimpleVodNoSpaceList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    init {
        layoutManager = GridLayoutManager(context, 1)
        itemAnimator = null
    }

    companion object {
        /** Read by the pager toggles (com.pelsarix) to load this class before using it; the value is unused. */
        @JvmField val `$stable` = 0
    }
}
