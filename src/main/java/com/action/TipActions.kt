package com.action

import com.c.data.TipAction
import com.tip.TipActionHandler

/** The server's tip actions, shown from a screen (see [TipActionHandler]), as the video comment lambdas call them. */
object TipActions {
    @JvmStatic
    fun handle(host: Any, action: TipAction) = TipActionHandler.handle(host, action)
}
