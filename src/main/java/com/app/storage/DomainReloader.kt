/*
 * Logs a domain reload, then enters a coroutineScope block and returns.
 */
package com.app.storage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun CoroutineScope.reloadDomains() {

    AppUtils.logError("DomainS reload")

    val domain_cnt = DomainCache

    coroutineScope {
    }

}
