package com.itemtype

import com.b.rv.itemtype.ItemHolder
import com.jalnenor.BindingFinder
import com.jalnenor.ItemBinder
import com.listener.AdapterConfig

/** Row binder: sets the item on the row's binding under [itemId]; a click on the row calls [onClick]. */
@Suppress("UNCHECKED_CAST")
fun <T> bindData(itemId: Int, onClick: ((ItemHolder, T) -> Unit)?): (ItemHolder, Any?) -> Unit =
    { holder, item ->
        if (onClick != null) {
            holder.itemView.setOnClickListener { onClick(holder, item as T) }
        }
        BindingFinder.getBinding<ItemBinder>(holder.itemView)?.setVariable(itemId, item)
    }

/** Row type for items of T shown by the data-binding layout [layoutId]. */
inline fun <reified T> dataBindingItem(
    layoutId: Int,
    itemId: Int,
    noinline onClick: ((ItemHolder, T) -> Unit)?
): AdapterConfig = AdapterConfig(T::class.java, layoutId, bindData(itemId, onClick))
