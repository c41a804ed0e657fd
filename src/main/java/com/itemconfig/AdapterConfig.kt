package com.itemconfig

import com.b.rv.itemtype.ItemHolder
import com.listener.AdapterConfig as RowType

/**
 * The row type for items of [bean] shown by the layout [itemRes] and bound by [bind]
 * ([com.listener.AdapterConfig] under the sb account and wallet screens' argument names).
 */
fun AdapterConfig(bean: Class<*>, itemRes: Int, bind: (ItemHolder, Any?) -> Unit): RowType =
    RowType(bean, itemRes, bind)
