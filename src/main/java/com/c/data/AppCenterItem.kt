/*
 * One app center entry: its label, link and group-hosted image.
 */
package com.c.data

data class AppCenterItem(
    val title: String = "",
    val url: String = "",
    val imageStatic: StaticImage = StaticImage()
)
