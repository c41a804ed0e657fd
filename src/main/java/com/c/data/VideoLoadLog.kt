package com.c.data

/**
 * A short-video load report; every property is sent as a query parameter.
 */
data class VideoLoadLog(
    val videoId: String,
    val channelId: String,
    val isFree: Int,
    val startAt: Long,
    val endAt: Long,
    val duration: Long
)
