/*
 * A room's detail; currentPlayVod and playUrls are nullable and default to null.
 */
package com.solrenix.film.video.data

data class CinemaDetail(
    val id: String = "",
    val name: String = "",
    val isPlaying: Boolean = false,
    val currentPlayVod: CinemaPlayVod? = null,
    val playUrls: List<CinemaPlayUrlItem>? = null
)
