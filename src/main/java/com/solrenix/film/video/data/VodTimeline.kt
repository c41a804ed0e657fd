package com.solrenix.film.video.data

import com.c.data.VodListItem

/**
 * A day of the release timeline and its vods.
 */
data class VodTimeline(
    val title: String = "",
    val items: List<VodCommon> = emptyList()
) : VodListItem
