package com.c.data

/**
 * A permanent site address; it may come without a scheme.
 */
data class Forever(
    val url: String? = ""
)
