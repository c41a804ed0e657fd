package com.calrinia

import com.c.data.GameTip
import com.c.data.XuSimpleResult

/** Result callbacks of the games tab: kind 3 takes the game tip, any other kind its failure. */
class TradeFragmentAction(private val fragment: TradeFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        fragment.showTip(if (kind == 3) value as XuSimpleResult<GameTip> else null)
    }
}
