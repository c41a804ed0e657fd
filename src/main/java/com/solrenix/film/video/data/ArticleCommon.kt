/*
 * An article as listed; only id is nullable, and it defaults to null rather than empty.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage

data class ArticleCommon(
    val id: String? = null,
    val title: String = "",
    val summary: String = "",
    val url: String = "",
    val createdAtText: String = "",
    val imageStatic: StaticImage = StaticImage()
)
