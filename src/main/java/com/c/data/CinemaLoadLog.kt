package com.c.data

/**
 * A cinema load report; every property is sent as a query parameter.
 */
data class CinemaLoadLog(
    val cinemaId: String,
    val siteId: String,
    val vodId: String,
    val status: Int,
    val startAt: Long,
    val endAt: Long,
    val duration: Long,
    val siteName: String,
    val url: String?
)
