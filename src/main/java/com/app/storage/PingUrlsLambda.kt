package com.app.storage

import com.c.data.XuPingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.coroutines.Continuation

/**
 * The block PingCheckLambda runs in its own scope: pings every url at once (Pinger.pingDomain)
 * and yields the results in the order of [urls].
 */
class PingUrlsLambda(val urls: List<String>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        suspend (CoroutineScope) -> List<XuPingResult> {
    override suspend fun invoke(scope: CoroutineScope): List<XuPingResult> =
        urls.map { url -> scope.async(Dispatchers.IO) { Pinger.pingDomain(url) } }.awaitAll()
}
