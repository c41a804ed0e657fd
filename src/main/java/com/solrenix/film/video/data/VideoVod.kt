package com.solrenix.film.video.data

/**
 * The vod a short video comes from; url opens its detail.
 */
data class VideoVod(
    val id: String = "",
    val title: String = "",
    val url: String = "",
    val buttonName: String = ""
)
