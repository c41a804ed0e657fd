package com.c.data

/**
 * The apps offered on the accelerate page, in sections like the app center.
 */
data class AppAccelerate(
    val items: List<AppCenter> = emptyList()
)
