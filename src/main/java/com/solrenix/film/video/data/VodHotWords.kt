/*
 * Hot search keywords plus the showRefresh flag, which is false by default.
 */
package com.solrenix.film.video.data

data class VodHotWords(
    val keywords: List<VodHotKey> = emptyList(),
    val showRefresh: Boolean = false
)
