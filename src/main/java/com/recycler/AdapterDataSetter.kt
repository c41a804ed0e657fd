package com.recycler

import com.adapter.MultiTypeAdapter
import com.adapter.setItems

/** Replaces an adapter's rows with a list (as [setData]). */
object AdapterDataSetter {
    @JvmStatic
    fun set(adapter: MultiTypeAdapter, list: List<*>?) = adapter.setItems(list)
}
