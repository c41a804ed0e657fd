package com.itemtype

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.b.rv.itemtype.ItemHolder

/**
 * Row type for items of [itemClass] shown by a view of [viewClass] (built with its (Context)
 * constructor); [binder] binds holder and item.
 */
open class ViewItemType(
    private val itemClass: Class<*>,
    private val viewClass: Class<out View>,
    private val binder: (ItemHolder, Any?) -> Unit
) : ItemType {

    override fun createViewHolder(parent: ViewGroup): ItemHolder =
        ItemHolder(viewClass.getConstructor(Context::class.java).newInstance(parent.context))

    override fun bindViewHolder(holder: ItemHolder, item: Any?) {
        binder(holder, item)
    }

    override fun matches(item: Any?): Boolean = itemClass.isInstance(item)
}
