/*
 * Holds an icon URL and a link URL, both empty by default.
 */
package com.solrenix.film.video.data

data class VodMovieReviewItem(
    val iconUrl: String = "",
    val url: String = ""
)
