/*
 * The topic a VodTopicList page shows: its title, cover, summary and total text.
 */
package com.solrenix.film.video.data

data class VodTopicHeader(
    val title: String = "",
    val cover: String = "",
    val summary: String = "",
    val totalText: String = ""
)
