package com.solrenix.film.video.data

import com.media.CastMedia

/**
 * An image sent to a DLNA renderer.
 */
data class CastImage @JvmOverloads constructor(
    override val uri: String,
    override val id: String,
    override val name: String,
    val size: Long = 0
) : CastMedia
