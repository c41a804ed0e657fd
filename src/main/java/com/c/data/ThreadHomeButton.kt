/*
 * Holds a button's open value, target url and label, all with defaults.
 */
package com.c.data

data class ThreadHomeButton(
    val open: Int = 0,
    val url: String = "",
    val text: String = "我要投稿"
)
