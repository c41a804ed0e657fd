package com.gamelog

import com.b.rv.itemtype.ItemHolder
import com.solrenix.film.sb.data.GameLog
import com.util.CommonUtils

/** A tap on a game record row copies the record's number, as a tap on a trade order's does. */
class GameLogItemClick : (ItemHolder, Any?) -> Unit {
    override fun invoke(holder: ItemHolder, item: Any?) {
        CommonUtils.copyToClipboard(holder.itemView.context, (item as GameLog).id)
    }
}
