package com.c.marketing.base

import com.c.data.StaticImage

/** One ad: its image (a static-group path), where a click leads, and whether that is an APK. */
data class ItemInfo(
    val id: String = "",
    val title: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val url: String = "",
    val downloadApk: Int = 0
) {
    fun linkUrl(): String = url

    fun imageStatic(): StaticImage = StaticImage(id, imagePath, imageGroup)

    fun isDownloadApk(): Boolean = downloadApk == 1
}
