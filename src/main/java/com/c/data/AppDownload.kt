package com.c.data

/**
 * The download of the app for this channel; okUrl() is the link the download button opens.
 */
data class AppDownload(
    val url: String = "",
    val webUrl: String = ""
) {
    fun okUrl(): String = url.ifEmpty { webUrl }
}
