package com.solrenix.film.video.data

import com.c.data.StaticImage

data class VodDetail(
    val id: String = "",
    val title: String = "",
    val channelId: String = "",
    val channelName: String = "",
    val imageStatic: StaticImage = StaticImage(),
    val playSources: List<VodPlaySourcesItem>? = null
)
