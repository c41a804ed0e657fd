/*
 * Collects the group download flow and posts each emitted value to state.groups, suspending until
 * the flow ends or the coroutine is cancelled.
 */
package com.lannodor.actions

import android.content.Context
import com.download.downloadGroupFlow
import kotlinx.coroutines.CoroutineScope

class RunDownloadFlow(
    private val context: Context,
    private val state: GroupState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        downloadGroupFlow(context).collect { state.groups.postValue(it) }
    }
}
