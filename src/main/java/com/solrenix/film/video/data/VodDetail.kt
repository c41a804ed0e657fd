package com.solrenix.film.video.data

import com.c.data.StaticImage

/**
 * A title as its detail page shows it: the facts of the 详情 tab (score, type, year, area,
 * language, director, actors, duration, release, update, tags, summary and the longer desc) and its
 * play sources.
 */
data class VodDetail(
    val id: String = "",
    val title: String = "",
    val channelId: String = "",
    val channelName: String = "",
    val imageStatic: StaticImage = StaticImage(),
    val playSources: List<VodPlaySourcesItem>? = null,
    val score: String = "",
    val type: String = "",
    val year: String = "",
    val area: String = "",
    val language: String = "",
    val director: String = "",
    val actor: String = "",
    val duration: String = "",
    val release: String = "",
    val update: String = "",
    val tags: List<String> = emptyList(),
    val summary: String = "",
    val desc: String = ""
)
