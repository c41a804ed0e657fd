package com.download

import com.c.data.TipAction
import com.c.update.UpdateInfo
import com.tip.TipActionHandler

/** Shows the tip action a server result carries (see [TipActionHandler]). */
object ApkDownloader {

    /** An ad's apk link that the next update check downloads, see [prepare]. */
    private var pendingUrl: String? = null

    @JvmStatic
    fun handleAction(host: Any, action: TipAction) = TipActionHandler.handle(host, action)

    /**
     * Makes the next update check (UpdateManager2.check) download and install the apk at [url]
     * (an ad's download link) instead of asking for the app's own update; later checks ask as
     * before.
     */
    @JvmStatic
    fun prepare(url: String) {
        pendingUrl = url
    }

    /** The update check's fetch: the prepared apk once (see [prepare]), else [fetch]. */
    @JvmStatic
    fun fetchBlockOr(fetch: Function1<*, *>): Function1<*, *> {
        val url = pendingUrl ?: return fetch
        pendingUrl = null
        val once: suspend () -> UpdateInfo = { UpdateInfo(hasUpdate = true, isShowNotification = true, url = url) }
        return once as Function1<*, *>
    }

    /** The first form's name for [handleAction]. */
    @JvmStatic
    fun download(host: Any, action: TipAction) = handleAction(host, action)

    @JvmStatic
    fun handle(host: Any, action: TipAction) = handleAction(host, action)

    @JvmStatic
    fun handleTipAction(host: Any, action: TipAction) = handleAction(host, action)
}
