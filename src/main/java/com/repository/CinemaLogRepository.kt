package com.repository

import com.c.data.CinemaLog
import com.evtadex.request
import com.http.ServiceFactory
import com.video.api.CinemaApi
import kotlinx.coroutines.GlobalScope

/** Sends the time spent in a cinema to the server's cinema load log. */
object CinemaLogRepository {

    fun save(log: CinemaLog) {
        val params = mapOf<String, Any>(
            "cinemaId" to log.cinemaId, "siteId" to log.siteId, "vodId" to log.vodId,
            "startAt" to log.startAt, "endAt" to log.endAt,
        )
        request(ServiceFactory.create(CinemaApi::class.java).sendLoadLog(params), GlobalScope) { }
    }
}
