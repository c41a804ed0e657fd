package com.download

import com.c.data.TipAction
import com.tip.TipActionHandler

/** Shows the tip action a server result carries (see [TipActionHandler]). */
object ApkDownloader {

    @JvmStatic
    fun handleAction(host: Any, action: TipAction) = TipActionHandler.handle(host, action)

    @JvmStatic
    fun handleTipAction(host: Any, action: TipAction) = handleAction(host, action)
}
