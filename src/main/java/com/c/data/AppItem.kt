/*
 * One app entry with a title, an image url and a link.
 */
package com.c.data

data class AppItem(
    val title: String = "",
    val imageUrl: String = "",
    val url: String = ""
)
