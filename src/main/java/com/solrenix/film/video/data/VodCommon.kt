/*
 * Most fields are display texts delivered ready to show (labels, rank, actors, hits, last play);
 * rankIndex and the other numbers are ints or longs that default to 0.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage

/**
 * A vod as listed in blocks, lists, rankings and histories. Times are epoch milliseconds.
 */
data class VodCommon(
    val id: String = "",
    val stringId: String = "",
    val title: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val url: String = "",
    val topLeftLabel: String = "",
    val topRightLabel: String = "",
    val bottomLabel: String = "",
    val labels: List<VodLabelItem> = emptyList(),
    val summary: String = "",
    val createdAt: Long = 0,
    val updatedAt: Long = 0,
    val playCount: Int = 0,
    val duration: Int = 0,
    val rankIndex: Int = 0,
    val rankText: String = "",
    val actorsText: String = "",
    val vodGeneralText: String = "",
    val hitsText: String = "",
    val lastPlayTitle: String = "",
    val playText: String = ""
) {
    /**
     * Uses id, not stringId, together with imagePath and imageGroup, and is rebuilt on every read.
     */
    val imageStatic: StaticImage
        get() = StaticImage(id, imagePath, imageGroup)
}
