package com.solrenix.film.video.data

/**
 * The danmaku as stored after posting.
 */
data class VodDanmakuContent(
    val type: Int = 1,
    val c: String = "",
    val t: Long = 0
)
