package com.c.data

/**
 * One API line, decoded from a "id,name,logic,cache" text record. logic and cache are host names
 * without a scheme.
 */
data class LineItem(
    val id: String,
    val name: String,
    val logic: String,
    val cache: String,
    val isSelected: Boolean = false,
    val isDefault: Boolean = false,
    val isLoading: Boolean = false
)
