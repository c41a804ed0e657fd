package com.c.data

/**
 * A notice shown on the main screen. startTime/endTime 0 mean no limit, displayCount 0 unlimited,
 * intervalHour 0 no wait between displays. lastDisplayAt and displayTotal are kept locally.
 */
data class Announcement(
    val id: String = "",
    val title: String = "",
    val subTitle: String = "",
    val content: String = "",
    val linkUrl: String = "",
    val imageGroup: String = "",
    val imagePath: String = "",
    val startTime: Long = 0,
    val endTime: Long = 0,
    val intervalHour: Int = 0,
    val displayCount: Int = 0,
    val displayTotal: Int = 0,
    val lastDisplayAt: Long = 0
) {
    fun imageStatic(): StaticImage = StaticImage(id, imagePath, imageGroup)
}
