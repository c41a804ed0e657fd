package com.solrenix.film.video.data

import com.c.data.StaticImage

/**
 * A short video as listed in the video library.
 */
data class VideoCommon(
    val id: String = "",
    val title: String = "",
    val url: String = "",
    val imageStatic: StaticImage = StaticImage()
) {
    fun getStringId(): String = id
}
