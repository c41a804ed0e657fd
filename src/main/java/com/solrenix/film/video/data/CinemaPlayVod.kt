/*
 * The vod a cinema room plays: title, actors text, url and image.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage

data class CinemaPlayVod(
    val id: String = "",
    val title: String = "",
    val actorsText: String = "",
    val url: String = "",
    val imageStatic: StaticImage = StaticImage()
)
