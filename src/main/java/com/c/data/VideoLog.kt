package com.c.data

/**
 * A short-video play report; duration and position in seconds.
 */
data class VideoLog(
    val videoId: String,
    val channelId: String,
    val startAt: Long,
    val endAt: Long,
    val duration: Int,
    val bufferCount: Int,
    val playCount: Int,
    val isFree: Int,
    val position: Int,
    val direction: String
)
