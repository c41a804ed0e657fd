package com.solrenix.film.sb.data

/**
 * An uploaded proof image of an account.
 */
data class ItemAccountImg(
    val id: String = "",
    val imagePath: String = "",
    val imageUrl: String = ""
)
