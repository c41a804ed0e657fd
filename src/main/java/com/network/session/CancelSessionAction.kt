/*
 * Returns a suspend lambda that runs only when a coroutine invokes it. With no session, it just
 * sets session to null.
 */
package com.network.session

import androidx.lifecycle.LifecycleObserver as gDT
import kotlinx.coroutines.CoroutineScope

/** 取消当前 session 的任务，把它和它的 pending 观察者从 lifecycle 移除，然后清空 session */
fun CancelSessionAction(owner: SessionOwner): suspend CoroutineScope.() -> Unit = {
    owner.session?.let {
        it.closer.cancel(null)
        it.pending?.let { item ->
            if (item is gDT) {
                it.lifecycle.removeObserver(item)
            }
        }
        // The session itself is registered as an observer, so it is removed last.
        it.lifecycle.removeObserver(it)
    }
    owner.session = null
}
