/*
 * A static group id and its hosts; imageIndex picks the host with hy 0 from these, or the first.
 */
package com.c.data

data class StaticGroup(
    val id: String = "",
    val url: List<StaticGroupItem> = emptyList()
)
