/*
 * A subscribed vod; isSubscribe defaults to false, and premiereDate is a plain string that stays
 * empty when absent.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage

data class SubscribeItem(
    val id: String = "",
    val title: String = "",
    val url: String = "",
    val premiereDate: String = "",
    val subscribeCountText: String = "",
    val isSubscribe: Boolean = false,
    val imageStatic: StaticImage = StaticImage()
)
