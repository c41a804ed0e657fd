package com.ralnerio

import com.b.rv.itemtype.ItemHolder
import com.listener.itemViewBind

/** Row binder of the thread comment sheet's comments: the row's CommentItemView binds its comment. */
class CommentItemFactory : (ItemHolder, Any?) -> Unit {
    override fun invoke(holder: ItemHolder, item: Any?) = itemViewBind(holder, item)
}
