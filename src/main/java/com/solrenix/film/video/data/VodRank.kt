package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem

/**
 * A ranking block.
 */
data class VodRank(
    val cols: Int = 0,
    val header: Header = Header(),
    val list: List<VodCommon> = emptyList()
) : VodListItem
