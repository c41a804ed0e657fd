package com.solvefen

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine UpdateManager2 launches for one check: runUpdateCheck on [manager]. */
class UpdateCheckJob(
    private val manager: UpdateManager,
    private val isWifiOnly: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.runUpdateCheck(isWifiOnly)
}
