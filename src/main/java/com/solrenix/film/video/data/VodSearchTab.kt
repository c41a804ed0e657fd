package com.solrenix.film.video.data

/**
 * A channel tab of the search results.
 */
data class VodSearchTab(
    val id: String = "",
    val name: String = "",
    val isSelected: Boolean = false
)
