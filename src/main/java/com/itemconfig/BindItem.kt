package com.itemconfig

import com.b.rv.itemtype.ItemHolder
import com.itemtype.bindData

/**
 * Row binder of a data-binding row: the item is set on the row's binding under [itemId]; a click
 * on the row calls [onClick] when given ([bindData] under the sb screens' name).
 */
fun <T> bindItem(itemId: Int, onClick: ((ItemHolder, T) -> Unit)? = null): (ItemHolder, Any?) -> Unit =
    bindData(itemId, onClick)
