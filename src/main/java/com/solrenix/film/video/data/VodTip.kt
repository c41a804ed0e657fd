package com.solrenix.film.video.data

import com.c.data.VodListItem

/**
 * A tip row at the end of a list; hint is its text, url where it leads.
 */
data class VodTip(
    val hint: String = "",
    val url: String = ""
) : VodListItem
