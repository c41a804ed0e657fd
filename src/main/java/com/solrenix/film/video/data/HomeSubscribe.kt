/*
 * A subscribable vod on the home page with its subscriber-count text.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage

data class HomeSubscribe(
    val title: String = "",
    val url: String = "",
    val subscribeCountText: String = "",
    val imageStatic: StaticImage = StaticImage()
)
