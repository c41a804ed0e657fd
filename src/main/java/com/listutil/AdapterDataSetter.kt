package com.listutil

import com.adapter.MultiTypeAdapter
import com.adapter.setItems

/** Replaces an adapter's rows with a list (as com.recycler.setData). */
object AdapterDataSetter {
    @JvmStatic
    fun setData(adapter: MultiTypeAdapter, list: List<*>?) = adapter.setItems(list)
}
