/*
 * A thread as listed: id, title and url, all empty by default.
 */
package com.solrenix.film.video.data

data class ThreadCommon(
    val id: String = "",
    val title: String = "",
    val url: String = ""
)
