package com.c.data

/**
 * A block header: title, and the link of the title row (url) or of its action button (actionUrl).
 */
data class Header @JvmOverloads constructor(
    val title: String = "",
    val url: String = "",
    val actionUrl: String = ""
)
