package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.c.data.VodListItem

/**
 * A ranked vod card: ranking is the 1-based place (0 hides the rank icon); rankResId and topResId
 * are the drawables of the rank and of the top badge, 0 for none.
 */
data class Vod6(
    val id: String = "",
    val title: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val url: String = "",
    val topLeftLabel: String = "",
    val topRightLabel: String = "",
    val bottomLabel: String = "",
    val ranking: Int = 0,
    val rankResId: Int = 0,
    val topResId: Int = 0
) : VodListItem {
    val imageStatic: StaticImage
        get() = StaticImage(id, imagePath, imageGroup)
}
