package com.c.data

/**
 * A play-load report; every property is sent as a query parameter. status 1 is an error.
 */
data class VodLoadLog(
    val vodId: String,
    val status: Int,
    val startAt: Long,
    val endAt: Long,
    val duration: Long,
    val siteId: String,
    val episodeId: String,
    val episodeIndex: Int,
    val episodeTitle: String,
    val error: String,
    val channelId: String
)
