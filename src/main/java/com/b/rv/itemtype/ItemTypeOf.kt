package com.b.rv.itemtype

import com.itemtype.ItemType
import com.itemtype.bindData
import com.listener.AdapterConfig

/**
 * Row type for items of [itemClass] in the data-binding layout [layoutId], the item bound under
 * variable 4; a tap on the row calls [onClick] when one is set.
 */
class BindingItemType(itemClass: Class<*>, layoutId: Int) : AdapterConfig(itemClass, layoutId, bindData<Any?>(4, null)) {
    var onClick: ((ItemHolder, Any?) -> Unit)? = null

    override fun bindViewHolder(holder: ItemHolder, item: Any?) {
        onClick?.let { click -> holder.itemView.setOnClickListener { click(holder, item) } }
        super.bindViewHolder(holder, item)
    }
}

/** Row type for items of T in the data-binding layout [layoutId]. */
inline fun <reified T> itemTypeOf(layoutId: Int): BindingItemType = BindingItemType(T::class.java, layoutId)

/** The row click of the row types in this list that take one ([BindingItemType]). */
var Array<out ItemType>.itemCLickIn: ((ItemHolder, Any?) -> Unit)?
    get() = filterIsInstance<BindingItemType>().firstOrNull()?.onClick
    set(value) = filterIsInstance<BindingItemType>().forEach { it.onClick = value }
