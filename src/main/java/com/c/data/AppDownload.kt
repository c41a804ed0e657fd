package com.c.data

/**
 * The download of the app for this channel; okUrl() is the link the download button opens. An
 * empty link means the asked version is the newest; hash names and checks the package, and
 * updateContent tells what the newer version brings.
 */
data class AppDownload(
    val url: String = "",
    val webUrl: String = "",
    val hash: String = "",
    val updateContent: String = ""
) {
    fun okUrl(): String = url.ifEmpty { webUrl }
}
