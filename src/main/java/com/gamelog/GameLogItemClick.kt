package com.gamelog

import com.b.rv.itemtype.ItemHolder
import com.solrenix.film.sb.data.GameLog
import com.toast.ToastUtils
import com.util.CommonUtils

/** A tap on a game record row: the record's number is copied to the clipboard. */
class GameLogItemClick : (ItemHolder, Any?) -> Unit {
    override fun invoke(holder: ItemHolder, item: Any?) {
        val context = holder.itemView.context
        CommonUtils.copyToClipboard(context, (item as GameLog).id)
        ToastUtils.show(context, "复制成功")
    }
}
