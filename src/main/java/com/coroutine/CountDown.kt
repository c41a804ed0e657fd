package com.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts [seconds] down on this scope: [onTick] gets each whole second left (seconds down to 1),
 * one second apart, then [onFinish] runs. Cancelled with the scope.
 */
fun CoroutineScope.countDown(seconds: Long, onTick: (Long) -> Any?, onFinish: () -> Any?): Job = launch {
    for (left in seconds downTo 1) {
        onTick(left)
        delay(1000)
    }
    onFinish()
}
