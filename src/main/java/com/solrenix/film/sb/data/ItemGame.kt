/*
 * A game entry: id, name, static image and url, all with empty defaults.
 */
package com.solrenix.film.sb.data

import com.c.data.StaticImage

data class ItemGame(
    val id: String = "",
    val name: String = "",
    val imageStatic: StaticImage = StaticImage(),
    val url: String = ""
)
