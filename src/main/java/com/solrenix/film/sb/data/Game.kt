package com.solrenix.film.sb.data

import com.c.data.StaticImage

/**
 * A game of the games tab.
 */
data class Game(
    val id: String = "",
    val name: String = "",
    val imageStatic: StaticImage = StaticImage(),
    val url: String = ""
)
