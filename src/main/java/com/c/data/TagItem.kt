package com.c.data

/**
 * A filter group: query is the request parameter name, selected the default tab id.
 */
data class TagItem(
    val query: String = "",
    val selected: String = "",
    val data: List<TagTab> = emptyList()
)
