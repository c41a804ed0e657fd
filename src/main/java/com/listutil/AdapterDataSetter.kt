package com.listutil

import com.adapter.MultiTypeAdapter

/** Replaces an adapter's rows with a list (com.recycler.setData, for the Java callers). */
object AdapterDataSetter {
    @JvmStatic
    fun setData(adapter: MultiTypeAdapter, list: List<*>?) = com.recycler.setData(adapter, list)
}
