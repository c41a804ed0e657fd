/*
 * Runs a ping for one domain through DomainPinger2.ping.
 */
package com.jalbelia

import com.hen.common.data.HenPingResult

internal class PingSingleDomain(val item: String) {
    fun ping(): HenPingResult {
        return DomainPinger2.ping(item)
    }
}
