package com.c.data

import com.solrenix.film.video.data.VodCommon

/**
 * One page of a paged block: its tab title, whether it opens selected, its vods and column count.
 */
data class LanreRaPageData(
    val title: String = "",
    val selected: Boolean = false,
    val items: List<VodCommon> = emptyList(),
    val cols: Int = 3
)
