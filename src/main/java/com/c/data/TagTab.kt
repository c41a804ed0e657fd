/*
 * Immutable tab entry with an id, a name and a selected flag that defaults to false.
 */
package com.c.data

data class TagTab(
    val id: String,
    val name: String,
    val isSelected: Boolean = false
)
