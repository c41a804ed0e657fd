package com.solrenix.film.video.data

/**
 * A thread: its videos, recommended vods and whether its actions (comments) are shown.
 */
data class ThreadDetail(
    val id: String = "",
    val title: String = "",
    val videos: List<ThreadVideoDetail> = emptyList(),
    val vods: List<VodCommon> = emptyList(),
    val showActions: Boolean = false
)
