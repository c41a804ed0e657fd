package com.velvinia.vod.ui

import com.b.rv.itemtype.ItemHolder
import com.jalnenor.BindingFinder

/**
 * Row binder of the cate12 card layout: the same pattern as [ItemClickBinder] (a click listener only
 * when a callback was given, then the model bound under [itemId]), typed for Kotlin's AdapterConfig.
 */
class Cate12ItemClickBinder(
    private val onClick: ((ItemHolder, Any?) -> Any?)?,
    private val itemId: Int
) : (ItemHolder, Any?) -> Unit {
    override fun invoke(holder: ItemHolder, model: Any?) {
        if (onClick != null) {
            holder.itemView.setOnClickListener(ItemClickListener(onClick, holder, model, 12))
        }
        BindingFinder.find(holder.itemView)?.bind(itemId, model)
    }
}
