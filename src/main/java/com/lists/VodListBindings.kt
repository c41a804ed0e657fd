package com.lists

import com.c.ui.widget.SimpleVodList

/** Binding adapters of a block's vod list: its column count and its rows. */
object VodListBindings {

    @JvmStatic
    fun setColumns(list: SimpleVodList, cols: Int) = list.setColumns(cols)

    @JvmStatic
    fun setItems(list: SimpleVodList, items: List<*>?) = list.setItems(items)
}
