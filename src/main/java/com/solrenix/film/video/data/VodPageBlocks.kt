/*
 * A page of mixed blocks, any VodListItem kind, empty by default.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem

data class VodPageBlocks(
    val blocks: List<VodListItem> = emptyList()
)
