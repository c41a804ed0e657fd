package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem

/**
 * A block of vod cards under a header, cols cards a row.
 */
data class VodSection3(
    val cols: Int = 0,
    val header: Header = Header(),
    val list: List<Vod1> = emptyList()
) : VodListItem
