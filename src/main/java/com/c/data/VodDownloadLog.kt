package com.c.data

/**
 * One downloaded episode, reported in DownloadLogs.
 */
data class VodDownloadLog(
    val vodId: String,
    val siteId: String,
    val episodeId: String,
    val episodeIndex: Int,
    val episodeTitle: String,
    val type: String
)
