/*
 * A flat list of static image hosts that are not split by group.
 */
package com.c.data

data class StaticDomainList(
    val list: List<StaticGroupItem> = emptyList()
)
