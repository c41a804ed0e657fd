/*
 * A page of listed threads and its next string, both empty by default.
 */
package com.solrenix.film.video.data

data class ThreadList(
    val items: List<ThreadCommon> = emptyList(),
    val next: String = ""
)
