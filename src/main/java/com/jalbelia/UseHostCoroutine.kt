/*
 * Returns whatever LineManager.pingLogics gives for the hosts, possibly null.
 */
package com.jalbelia

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.useHostCoroutine(useHost: List<String>): String? {
    return LineManager.pingLogics(useHost)
}
