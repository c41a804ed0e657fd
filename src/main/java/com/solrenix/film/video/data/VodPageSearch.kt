/*
 * A page of search results with its channel tabs and next string.
 */
package com.solrenix.film.video.data

data class VodPageSearch(
    val items: List<VodCommon> = emptyList(),
    val next: String = "",
    val tabs: List<VodSearchTab> = emptyList()
)
