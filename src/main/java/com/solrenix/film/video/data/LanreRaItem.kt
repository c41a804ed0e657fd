package com.solrenix.film.video.data

/**
 * A filter option of a list page.
 */
data class LanreRaItem(
    val id: String = "",
    val name: String = "",
    val isSelected: Boolean = false
)
