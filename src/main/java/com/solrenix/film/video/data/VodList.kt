package com.solrenix.film.video.data

/**
 * A page of a vod list; style picks the card layout; tags, categories and sorts are the filters,
 * tag, category and sort the selected ones.
 */
data class VodList(
    val style: Int = 0,
    val items: List<VodCommon> = emptyList(),
    val next: String = "",
    val tag: String = "",
    val category: String = "",
    val sort: String = "",
    val tags: List<LanreRaItem>? = null,
    val categories: List<LanreRaItem>? = null,
    val sorts: List<LanreRaItem>? = null
)
