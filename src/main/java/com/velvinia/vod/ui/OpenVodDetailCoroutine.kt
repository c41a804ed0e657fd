/*
 * Builds a coroutine block that opens a video's detail page: an empty url is replaced by the
 * detail route built from vodId, and the result is parsed to a Uri and routed with an empty
 * Bundle.
 */
package com.velvinia.vod.ui

import android.net.Uri
import android.os.Bundle
import com.debug.DebugLogger
import com.ui.StringFormatter
import com.quanerel.RouteRegistry as Router
import com.solrenix.film.video.ui.discover.VodSearchActivity
import kotlinx.coroutines.CoroutineScope

fun openVodDetailCoroutine(
    url: String,
    activity: VodSearchActivity,
    vodId: String
): suspend CoroutineScope.() -> Unit = {
        var url2 = url
        if (url.isEmpty()) {
            url2 = DebugLogger.concatUrl("vod/detail?vodId=", vodId)
        }
        val bundle = Bundle()
        val uri = Uri.parse(url2)
        Router.openExternalUri2(activity, uri, bundle, null, StringFormatter.createUriSession(uri, "parse(...)"))
}
