package com.solrenix.film.video.data

import com.c.data.VodListItem

/**
 * A row of navigation links.
 */
data class VodNavLink(
    val list: List<VodLabelItem> = emptyList()
) : VodListItem
