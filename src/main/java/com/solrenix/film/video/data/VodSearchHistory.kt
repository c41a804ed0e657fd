package com.solrenix.film.video.data

/**
 * The search words kept locally, newest first.
 */
data class VodSearchHistory(
    val vodWords: List<String> = emptyList()
)
