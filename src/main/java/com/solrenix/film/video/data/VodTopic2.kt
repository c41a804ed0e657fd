/*
 * A block of a header, cols and any VodListItem entries; unlike VodTopic it carries no
 * description.
 */
package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem

data class VodTopic2(
    val header: Header = Header(),
    val cols: Int = 0,
    val data: List<VodListItem> = emptyList()
) : VodListItem
