package com.lannolin.launch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope

/** owner 至少处于 STARTED 时收集 dispatcher，每收到一次信号执行 block */
fun RepeatOnStartedAction(
    owner: LifecycleOwner,
    block: () -> Unit
): suspend CoroutineScope.() -> Unit = {
    RouterRegistry.dispatcher
        .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
        .collect { block() }
}
