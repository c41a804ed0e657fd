package com.solrenix.film.video.data

import com.media.CastMedia

/**
 * A video sent to a DLNA renderer.
 */
data class CastVideo @JvmOverloads constructor(
    override val uri: String,
    override val id: String,
    override val name: String,
    val size: Long = 0,
    val durationMillSeconds: Long = 0
) : CastMedia {
    /** Bits per second, 0 when unknown. */
    var bitrate: Long = 0
}
