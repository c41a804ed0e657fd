/*
 * A category link that can sit in a block list: text and url.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem

data class VodCategory1(
    val text: String = "",
    val url: String = ""
) : VodListItem
