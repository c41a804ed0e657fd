package com.selvato

import com.c.data.TipAction

/** The server's tip actions (see [com.download.ApkDownloader]) under the name the vod comment detail lambda calls. */
object ApkDownloader {
    @JvmStatic
    fun handle(host: Any, action: TipAction) = com.download.ApkDownloader.handle(host, action)
}
