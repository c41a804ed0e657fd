/*
 * A block card, a VodListItem with image parts and three label slots.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.c.data.VodListItem

/**
 * A vod card of a block.
 */
data class Vod9(
    val id: String = "",
    val title: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val url: String = "",
    val topLeftLabel: String = "",
    val topRightLabel: String = "",
    val bottomLabel: String = ""
) : VodListItem {
    /**
     * Rebuilt on each read from id, imagePath and imageGroup; it is not part of equals or copy.
     */
    val imageStatic: StaticImage
        get() = StaticImage(id, imagePath, imageGroup)
}
