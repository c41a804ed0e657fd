package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemAdapter
import com.adapter.setItems
import com.device.ItemTypes

/**
 * The vods of a block (topic, section, timeline): its rows, each of the vod types registered in
 * [ItemTypes], as a grid of [setColumns] columns.
 */
class SimpleVodList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val itemAdapter = ItemAdapter(*ItemTypes.getTypes())

    init {
        layoutManager = GridLayoutManager(context, 1)
        adapter = itemAdapter
        itemAnimator = null
    }

    fun setColumns(cols: Int) {
        (layoutManager as GridLayoutManager).spanCount = if (cols > 0) cols else 1
    }

    fun setItems(items: List<*>?) {
        itemAdapter.setItems(items)
    }

    companion object {
        /** Read by the pager toggles (com.pelsarix) to load this class before using it; the value is unused. */
        @JvmField val `$stable` = 0
    }
}
