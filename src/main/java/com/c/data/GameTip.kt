package com.c.data

/**
 * The tip shown on the games tab.
 */
data class GameTip(
    val text: String = "",
    val url: String = ""
)
