package com.request

import com.app.storage.MmkvStore
import com.http.CdnCacheInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each API request to the current line: requests marked `X-CDN: 1` to its cache host, all
 * others to its logic host. The request's path and query are kept; with no line stored yet the
 * request goes out unchanged. The game client's ([game]) requests go to the game host (InitData.urls.game, kept
 * as the last game line), below its path.
 */
class RequestInterceptor(private val game: Boolean = false) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val line = if (game) MmkvStore.getLastGame()
            else if (request.header("X-CDN") == "1") MmkvStore.INSTANCE.lastCache else MmkvStore.getLastLogic()
        if (line.isNullOrEmpty()) return chain.proceed(request)
        val path = CdnCacheInterceptor.ORIGIN_PATTERN.replaceFirst(request.url.toString(), "")
        val url = "${line.trimEnd('/')}/$path".toHttpUrlOrNull() ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().url(url).build())
    }

}
