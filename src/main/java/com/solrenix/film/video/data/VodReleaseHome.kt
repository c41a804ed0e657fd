/*
 * A page of release-home list items and its next string, empty by default.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem

data class VodReleaseHome(
    val items: List<VodListItem> = emptyList(),
    val next: String = ""
)
