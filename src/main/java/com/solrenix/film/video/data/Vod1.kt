/*
 * A vod card that can sit in a block list as a VodListItem, with labels, counts and times as
 * delivered, all empty or zero by default.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.c.data.VodListItem

/**
 * A vod card of a section block.
 */
data class Vod1(
    val id: String = "",
    val channelId: Int = 0,
    val title: String = "",
    val channelName: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val url: String = "",
    val topRightLabel: String = "",
    val topLeftLabel: String = "",
    val bottomLabel: String = "",
    val labels: List<VodLabelItem> = emptyList(),
    val summary: String = "",
    val createdAt: Long = 0,
    val updatedAt: Long = 0,
    val playCount: Int = 0,
    val duration: Int = 0
) : VodListItem {
    /**
     * Built anew on each read from id, imagePath and imageGroup; as a body property, it is left
     * out of equals, hashCode, toString and copy.
     */
    val imageStatic: StaticImage
        get() = StaticImage(id, imagePath, imageGroup)
}
