package com.solrenix.film.sb.data

import com.c.data.StaticImage

/**
 * A proof image of a trade step; linkUrl opens it.
 */
data class ItemVoucher(
    val imagePath: String = "",
    val imageStatic: StaticImage = StaticImage(),
    val linkUrl: String = ""
)
