package com.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.rv.itemtype.ItemHolder
import com.itemtype.ItemType
import com.jalnenor.BindingFinder

/**
 * Row type for items of [itemClass]: inflates [layoutId] (with its data binding, when the layout has
 * one) and hands holder and item to [binder].
 */
open class AdapterConfig(
    private val itemClass: Class<*>,
    private val layoutId: Int,
    private val binder: (ItemHolder, Any?) -> Unit
) : ItemType {

    override fun createViewHolder(parent: ViewGroup): ItemHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        BindingFinder.bind<com.jalnenor.ItemBinder>(null, itemView, layoutId)
        return ItemHolder(itemView)
    }

    override fun bindViewHolder(holder: ItemHolder, item: Any?) {
        binder(holder, item)
    }

    override fun matches(item: Any?): Boolean = itemClass.isInstance(item)
}
