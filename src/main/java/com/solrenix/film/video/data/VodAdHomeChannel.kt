package com.solrenix.film.video.data

import com.c.data.VodMkItem

/**
 * An ad row; data names its ad place.
 */
data class VodAdHomeChannel(
    override val data: String = ""
) : VodMkItem
