/*
 * Handles one finished ping for DomainPinger. It drops that ping's deferred from the shared queue
 * so later select rounds skip it, adds one to the shared attempt count, and passes on only results
 * with a positive duration.
 */
package com.jalbelia

import com.hen.common.data.HenPingResult
import kotlinx.coroutines.Deferred
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.jvm.internal.Ref

internal class PingResultFilter(val checkDeferreds: ConcurrentLinkedQueue<Deferred<HenPingResult>>, val deferred: Deferred<HenPingResult>, val attempts: Ref.IntRef) {
    fun filter(result: HenPingResult): HenPingResult? {
        checkDeferreds.remove(deferred)
        attempts.element++
        if (result.duration > 0) {
            return result
        }
        return null
    }
}
