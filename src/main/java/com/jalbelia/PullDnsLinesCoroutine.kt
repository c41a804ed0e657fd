/*
 * Looks up TXT records concurrently for every LineManager domain of type "dns", starting one async
 * child per domain in the caller's scope and awaiting them all. Each child times its lookup,
 * splits the record text on spaces, decodes each token with LineManager.decodeLineItem, drops
 * tokens that don't decode and sorts the rest with LineComparators(0). Failures the code checks
 * for come back as negative first fields of HenResponseLine rather than as exceptions.
 */
package com.jalbelia

import android.os.Build
import com.hen.common.data.HenResponseLine
import com.common.AppVersionUtils as Logger
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.xbill.DNS.Lookup
import org.xbill.DNS.Record
import org.xbill.DNS.SimpleResolver
import org.xbill.DNS.TextParseException

suspend fun CoroutineScope.pullDnsLinesCoroutine(): List<HenResponseLine> {
    val el = this
    val domainList = LineManager.getDomainList().filter {
        it.type == "dns"
    }
    // With no dns domains, nothing is launched and an empty list is returned.
    if (domainList.isEmpty()) return emptyList()
    val nnl = mutableListOf<Deferred<HenResponseLine>>()
    for (item in domainList) {
        nnl.add(el.async {
            val domain = item.domain
            val eLine = System.currentTimeMillis()
            try {
                // 16 = TXT record type
                val lookup = Lookup(domain, 16)
                // A custom resolver with a timeout is set only on API 26 and above, where
                // java.time.Duration exists; older devices use the lookup's default resolver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val listOf = listOf(
                        "119.29.29.29", "119.28.28.28", "223.5.5.5",
                        "223.6.6.6", "180.76.76.76", "114.114.114.114", "114.114.115.115"
                    )
                    // Query one randomly chosen public resolver
                    val resolver = SimpleResolver(listOf.shuffled().first())
                    resolver.timeout = Duration.ofSeconds(5)
                    lookup.setResolver(resolver)
                }
                val records = lookup.run()
                // A nonzero lookup result yields -100 and no lines, and the elapsed time is not
                // recorded.
                if (lookup.result != 0) {
                    return@async HenResponseLine(-100, domain, emptyList())
                }
                if (records != null) {
                    // The first field holds the elapsed milliseconds, so a lookup started at 1000
                    // and finished at 1250 gives 250.
                    val eLine2 = System.currentTimeMillis() - eLine
                    val records2 = records.mapNotNull { it as? Record }
                    val lines = records2.flatMap { it.rdataToString().split(" ") }
                    val itemDnsLines =
                        lines.mapNotNull { LineManager.decodeLineItem(it) }.sortedWith(LineComparators(0))
                    Logger.log("eLine ======>>>>>> answer nx lines -> $eLine2 ${itemDnsLines.size}")
                    return@async HenResponseLine(eLine2, domain, itemDnsLines)
                } else {
                    HenResponseLine(-1, domain, emptyList())
                }
            } catch (e: TextParseException) {
                e.printStackTrace()
                Logger.log("eLine ======>>>>>> fetch nx fail ${e.message}")
                HenResponseLine(-200, domain, emptyList())
            }
        }
        )
    }
    // awaitAll returns results in domain order, not in the order the lookups finish.
    val result = nnl.awaitAll()
    Logger.log("eLine ======>>>>>> pull ns list ${domainList.size} -> ${result.size}")
    return result
}
