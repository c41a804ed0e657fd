package com.listener

import com.b.rv.itemtype.ItemHolder

/** [AdapterConfig] for a binder that takes the row's item as its own type. */
@Suppress("UNCHECKED_CAST")
fun <T> AdapterConfig(itemClass: Class<T>, layoutId: Int, binder: (ItemHolder, T) -> Unit): AdapterConfig =
    AdapterConfig(itemClass as Class<*>, layoutId) { holder: ItemHolder, item: Any? -> binder(holder, item as T) }
