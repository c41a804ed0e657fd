package com.solrenix.film.sb.data

import com.c.data.StaticImage

/**
 * An ad unit of the game config; isDownloadApk marks a link to an apk.
 */
data class ItemUnit(
    val id: String = "",
    val imageStatic: StaticImage = StaticImage(),
    val linkUrl: String = "",
    val isDownloadApk: Boolean = false
)
