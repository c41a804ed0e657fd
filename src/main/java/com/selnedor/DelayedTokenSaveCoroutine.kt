/*
 * Waits 100 ms inside the coroutine, then writes the token into AccountManager.tokenCache.
 */
package com.selnedor

import com.account.AccountManager
import kotlinx.coroutines.delay

class DelayedTokenSaveCoroutine(private val token: String) {

    suspend fun save() {
        delay(100L)
        AccountManager.tokenCache.update(token)
    }
}
