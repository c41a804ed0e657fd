package com.dortara

import com.account.AccountManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Posts the given id to the login cache after a short delay
 */
class DelayedPrefetch(private val id: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The 100 ms wait gives listeners time to attach before the id is posted to the login
        // cache.
        delay(100)
        AccountManager.sessionNotifier
        AccountManager.bindLoginCache.post(android.net.Uri.parse(id).getQueryParameter("disTab") ?: id)
    }
}
