package com.solrenix.film.video.data

/**
 * A video sent to a DLNA renderer.
 */
data class CastVideo @JvmOverloads constructor(
    val uri: String,
    val id: String,
    val name: String,
    val size: Long = 0,
    val durationMillSeconds: Long = 0
) {
    /** Bits per second, 0 when unknown. */
    var bitrate: Long = 0
}
