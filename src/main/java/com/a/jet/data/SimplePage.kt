package com.a.jet.data

/**
 * One page of a list; next is the cursor of the following page, empty on the last.
 */
data class SimplePage<T>(
    val items: List<T> = emptyList(),
    val next: String = ""
)
