/*
 * Starts one ping per domain in the caller's scope and returns the first finished result with a
 * positive duration, or null when none qualifies. Each select round takes whichever remaining ping
 * completes next. PingResultFilter removes that ping from the shared queue and counts it, so the
 * loop ends once every domain has answered. Pings still running on exit are cancelled, whether a
 * result was found or a round threw.
 */
package com.jalbelia

import com.hen.common.data.HenPingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.jvm.internal.Ref

internal class DomainPinger(val domains: List<String>) {
    suspend fun pingAll(scope: CoroutineScope): HenPingResult? {
        com.app.storage.AppUtils.logError("ePings start - ${domains.size}")
        val deferredList = arrayListOf<Deferred<HenPingResult>>()
        for (domain in domains) {
            val pending = scope.async { PingSingleDomain(domain).ping() }
            deferredList.add(pending)
        }
        val checkDeferreds = ConcurrentLinkedQueue(deferredList)
        var target: HenPingResult? = null
        try {
            // The count is shared by reference with each filter, so rounds that yield null still
            // move the loop toward its bound of one attempt per domain.
            val attempts = Ref.IntRef()
            // Each round waits for the next finished ping until one has a positive duration.
            while (target == null && checkDeferreds.isNotEmpty() && attempts.element < domains.size) {
                select<HenPingResult?> {
                    for (deferred in checkDeferreds) {
                        deferred.onAwait { PingResultFilter(checkDeferreds, deferred, attempts).filter(it) }
                    }
                }?.let {
                    target = it
                }
            }
        } catch (e: Exception) {
            // A failed round ends the search with whatever was found so far.
        } finally {
            deferredList.forEach {
                if (!it.isCompleted) it.cancel()
            }
        }
        com.app.storage.AppUtils.logError("ePings end  - ${target != null}")
        return target
    }
}
