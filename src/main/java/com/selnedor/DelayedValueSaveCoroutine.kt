/*
 * Waits 100 ms inside the coroutine, then writes the value into AccountManager.configCache.
 */
package com.selnedor

import com.account.AccountManager
import kotlinx.coroutines.delay

class DelayedValueSaveCoroutine(private val value: String) {

    suspend fun save() {
        delay(100L)
        AccountManager.configCache.update(value)
    }
}
