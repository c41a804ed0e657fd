package com.app

import com.app.storage.reloadDomains
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine the app starts on the IO dispatcher when the signed-in user's domain list changes
 * (DispatchLambda kind 12): the domains are reloaded. Launched from Java as the block of
 * BuildersKt.launch; [completion] is the continuation the block was created with (null there).
 */
class RefreshTask(private val completion: Continuation<*>?) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? =
        suspend { scope.reloadDomains() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
