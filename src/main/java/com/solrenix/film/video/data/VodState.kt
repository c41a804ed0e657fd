package com.solrenix.film.video.data

/**
 * The user's state of a vod: where playback last stopped, sources disabled for this user, favour
 * and subscription.
 */
data class VodState(
    val lastPlay: LastPlay = LastPlay(),
    val disableSites: List<String> = emptyList(),
    val disableSitesTip: String = "",
    val isFavor: Boolean = false,
    val subscribeData: SubscribeState? = null
) {
    /** playTime is in seconds; episodeIndex is 1-based. */
    data class LastPlay(
        val siteId: String = "",
        val episodeId: String = "",
        val episodeIndex: Int = 0,
        val playTime: Int = 0
    )
}
