package com.solrenix.film.video.data

/**
 * The room's state, polled while it is open: the vod playing and who watches.
 */
data class CinemaOnline(
    val id: String = "",
    val currentPlayVod: CinemaPlayVod? = null,
    val viewers: List<ViewerAvatar> = emptyList(),
    val viewersText: String = ""
)
