/*
 * A vod label: its name and url, both empty by default.
 */
package com.solrenix.film.video.data

data class VodLabelItem(
    val name: String = "",
    val url: String = ""
)
