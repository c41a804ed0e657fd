package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem

/**
 * A topic block: its header and description, and its vods.
 */
data class VodTopic(
    val header: Header = Header(),
    val cols: Int = 0,
    val descText: String = "",
    val dataMoreList: List<VodListItem> = emptyList()
) : VodListItem
