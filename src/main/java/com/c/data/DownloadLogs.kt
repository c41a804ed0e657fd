/*
 * Groups the downloaded-episode reports into a single list.
 */
package com.c.data

data class DownloadLogs(
    val logs: List<VodDownloadLog> = emptyList()
)
