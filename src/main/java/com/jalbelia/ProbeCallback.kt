package com.jalbelia

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Debug builds' start of the Hen lines (release builds call fetchConfig directly): pings the known
 * lines and fetches the config when one of them answers.
 */
class ProbeCallback(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val line = LineManager.refreshLines()
        LineManager.fetchConfig("debug probe", line != null)
    }
}
