package com.solrenix.film.video.data

/**
 * A group of search results under a title.
 */
data class SearchItem(
    val title: String = "",
    val items: List<VodCommon> = emptyList()
)
