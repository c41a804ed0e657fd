/*
 * One search suggestion: id, text, url, channel name, general text and a static image, each empty
 * by default.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage

data class VodSearchSuggest(
    val id: String = "",
    val text: String = "",
    val url: String = "",
    val channelName: String = "",
    val vodGeneralText: String = "",
    val imageStatic: StaticImage = StaticImage()
)
