package com.velvinia.vod.ui

import com.b.rv.itemtype.ItemHolder
import com.jalnenor.BindingFinder

/**
 * Row binder of the sub_cate2 card layout: the same pattern as [SubCateItemClickBinder] (a click
 * listener only when a callback was given, then the model bound under [itemId]).
 */
class SubCate2ItemClickBinder(
    private val onClick: ((ItemHolder, Any?) -> Any?)?,
    private val itemId: Int
) : (ItemHolder, Any?) -> Unit {
    override fun invoke(holder: ItemHolder, model: Any?) {
        if (onClick != null) {
            holder.itemView.setOnClickListener(ItemClickListener(onClick, holder, model, 7))
        }
        BindingFinder.find(holder.itemView)?.bind(itemId, model)
    }
}
