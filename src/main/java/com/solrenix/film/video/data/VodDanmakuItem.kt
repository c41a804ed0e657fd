package com.solrenix.film.video.data

/**
 * One danmaku: type is the danmaku kind (7 is skipped), c its text, t its time in ms.
 */
data class VodDanmakuItem(
    val type: Int = 1,
    val c: String = "",
    val t: Long = 0
)
