package com.solrenix.film.video.data

/**
 * One quality of an episode's play urls.
 */
data class PlayUrlItem(
    val url: String = "",
    val name: String = "",
    val isSelected: Boolean = false
)
