package com.c.data

/**
 * A cinema watch report; every property is sent as a query parameter.
 */
data class CinemaLog(
    val cinemaId: String,
    val siteId: String,
    val vodId: String,
    val startAt: Long,
    val endAt: Long
)
