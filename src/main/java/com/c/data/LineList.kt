/*
 * The known API lines; the list is empty when there are none.
 */
package com.c.data

data class LineList(
    val list: List<LineItem> = emptyList()
)
