/*
 * A page of listed cinema rooms and its next string, both empty by default.
 */
package com.solrenix.film.video.data

data class CinemasList(
    val items: List<CinemaCommon> = emptyList(),
    val next: String = ""
)
