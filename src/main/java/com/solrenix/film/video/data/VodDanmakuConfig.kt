package com.solrenix.film.video.data

/**
 * Colour (#RRGGBB or #AARRGGBB) and text size (dp) of a batch of danmakus.
 */
data class VodDanmakuConfig(
    val hexColor: String = "#FFFFFF",
    val size: Float = 16f
)
