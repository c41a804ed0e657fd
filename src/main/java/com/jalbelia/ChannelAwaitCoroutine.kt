/*
 * Suspends until resultChannel yields one string and returns it; if the channel is closed, the
 * receive throws.
 */
package com.jalbelia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.select

suspend fun CoroutineScope.channelAwaitCoroutine(resultChannel: Channel<String>): String {
    return select {
        resultChannel.onReceive {
            it
        }
    }
}
