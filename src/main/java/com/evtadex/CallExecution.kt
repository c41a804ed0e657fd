package com.evtadex

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The work of one [RouterDelegate]: runs its call off the main thread, hands the response to its
 * callback, sends a failure to its onError (or, without one, to the global handler) and at the
 * end runs its pending actions. A cancelled scope cancels the call and reports nothing.
 */
class CallExecution(private val delegate: RouterDelegate, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = try {
                withContext(Dispatchers.IO) { delegate.call.execute() }
            } catch (e: CancellationException) {
                delegate.call.cancel()
                throw e
            }
            delegate.responseCallback.invoke(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            (delegate.onError ?: RouterDelegate.sharedScope)?.invoke(e)
        } finally {
            delegate.pending.forEach { it.invoke() }
        }
    }
}
