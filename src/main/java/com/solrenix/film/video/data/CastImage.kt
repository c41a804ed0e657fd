package com.solrenix.film.video.data

/**
 * An image sent to a DLNA renderer.
 */
data class CastImage @JvmOverloads constructor(
    val uri: String,
    val id: String,
    val name: String,
    val size: Long = 0
)
