package com.listener

import com.b.rv.itemtype.ItemHolder

/** A row view that shows one item itself. */
interface ItemBindable<T> {
    fun bind(item: T)
}

/** Row binder of views that are [ItemBindable]: the row view binds the item. */
@Suppress("UNCHECKED_CAST")
fun itemViewBind(holder: ItemHolder, item: Any?) {
    (holder.itemView as ItemBindable<Any?>).bind(item)
}
