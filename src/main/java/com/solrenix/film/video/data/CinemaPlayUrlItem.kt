package com.solrenix.film.video.data

/**
 * A source of a cinema room.
 */
data class CinemaPlayUrlItem(
    val id: String = "",
    val name: String = "",
    val url: String = "",
    val selected: Boolean = false
)
