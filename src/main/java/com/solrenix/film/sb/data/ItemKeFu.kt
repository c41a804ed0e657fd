package com.solrenix.film.sb.data

/**
 * A customer-service entry.
 */
data class ItemKeFu(
    val name: String = "",
    val url: String = ""
)
