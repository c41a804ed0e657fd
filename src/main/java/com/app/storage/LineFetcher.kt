/*
 * Fetches line lists from the domains given by LineRepository.getDomains in parallel, one async
 * per domain in the receiver scope. It returns one ResponseLine per domain, in the same order as
 * the domains. Each response is read as DoH JSON, and its answer records are decoded by
 * LineRepository.parseLine and sorted by id. On success the first value is the elapsed time in
 * milliseconds; failures use -100 (HTTP error), -1 (no usable answer) and -200 (error or no body).
 */
package com.app.storage

import com.common.AppVersionUtils
import com.c.data.DohResponse
import com.c.data.LineItem
import com.c.data.ResponseLine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.serialization.json.Json
import okhttp3.Request

suspend fun CoroutineScope.fetchLines(): List<ResponseLine> {

    val domains = LineRepository.getDomains()
    if (domains.isEmpty()) return emptyList()

    val responses = domains.map { item ->
        async {

            // For "dns" items the domain is formatted into a DoH template picked by the configured
            // id: ali uses index 1, tx uses 0, quad9 uses 2, and anything else picks one at
            // random. Other items are requested as they are.
            val u : String = if (item.type == "dns"){
                val prefix = when(AppConfig.INSTANCE.getMDohId()) {
                    "ali" -> { AppConfig.dohTxtUrls[1]}
                    "tx" -> {AppConfig.dohTxtUrls[0]}
                    "quad9" -> {AppConfig.dohTxtUrls[2]}
                    else -> {AppConfig.dohTxtUrls.random()}
                }
                String.format(prefix, item.domain)
            } else item.domain

            // Results report item.domain, not the DoH request URL built above.
            var url = item.domain
            val startTime = System.currentTimeMillis()

            try {
                val req = Request.Builder()
                    .url(u)
                    .build()

                // execute() blocks a thread of whatever dispatcher the receiver scope uses until
                // the response arrives.
                val resp = LineRepository.okHttpClient.newCall(req).execute()

                if (!resp.isSuccessful) {
                    resp.close()
                    return@async ResponseLine(-100, url, emptyList())
                }

                // A null body skips this block and falls through to the -200 result, as does any
                // thrown error.
                resp.body?.let {
                    val s = it.string()

                    val dohResponse =
                        Json { ignoreUnknownKeys = true }.decodeFromString<DohResponse>(
                            DohResponse.serializer(),
                            s
                        )

                    if (!dohResponse.isSuccess() || dohResponse.answer.isEmpty()) {
                        return@async ResponseLine(-1, url, emptyList())
                    }

                    val cost = System.currentTimeMillis() - startTime

                    val LineItems = mutableListOf<LineItem>()
                    //去掉数据外层的双引号
                    dohResponse.answer.forEach {
                        LineRepository.parseLine(it.data.replace("\"", ""))?.let { item ->
                            LineItems += item
                        }
                    }

                    val list = LineItems.sortedBy { it.id }

                    AppVersionUtils.log("Line ======>>>>>> answer oh lines -> " + cost + " " + list.size)

                    return@async ResponseLine(cost, url, list)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                AppVersionUtils.log("Line ======>>>>>> fetch oh fail ${e.message}")
            }
            ResponseLine(-200, url, emptyList())
        }
    }.awaitAll()

    AppVersionUtils.log("Line ======>>>>>> pull oh list ${domains.size} - ${responses.size}")

    return responses
}
