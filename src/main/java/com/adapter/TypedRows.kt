package com.adapter

/** The rows of [adapter] as the one item type its owner fills it with. */
class TypedRows<T>(private val adapter: MultiTypeAdapter) {
    @Suppress("UNCHECKED_CAST")
    val data: MutableList<T>
        get() = adapter.items as MutableList<T>

    val items: MutableList<T>
        get() = data

    fun notifyItemChanged(position: Int) = adapter.notifyItemChanged(position)
}
