package com.solrenix.film.video.data

/**
 * Subscribed vods: those online (hd) and those still to come (trailer).
 */
data class SubscribeList(
    val hd: Part = Part(),
    val trailer: Part = Part()
) {
    data class Part(
        val count: Int = 0,
        val data: List<SubscribeItem> = emptyList()
    )
}
