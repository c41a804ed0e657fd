package com.solrenix.film.video.data

/**
 * A page of a topic: the topic's header, its vods and the card style.
 */
data class VodTopicList(
    val topic: VodTopicHeader = VodTopicHeader(),
    val items: List<VodCommon> = emptyList(),
    val next: String = "",
    val style: Int = 0
)
