package com.recycler

import com.adapter.MultiTypeAdapter

/** Replaces an adapter's rows with a list ([setData] under the name the Java callers use). */
object AdapterDataSetter {
    @JvmStatic
    fun set(adapter: MultiTypeAdapter, list: List<*>?) = setData(adapter, list)
}
