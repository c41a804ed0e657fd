package com.c.data

/**
 * A play-time heartbeat; every property is sent as a query parameter. duration and position are
 * seconds, progress a percentage, timeDelay the heartbeat interval in seconds.
 */
data class VodLog(
    val vodId: String,
    val startAt: Long,
    val endAt: Long,
    val duration: Int,
    val urlIndex: Int,
    val position: Int,
    val progress: Int,
    val siteId: String,
    val episodeId: String,
    val episodeIndex: Int,
    val episodeTitle: String,
    val channelId: String,
    val timeDelay: Int
)
