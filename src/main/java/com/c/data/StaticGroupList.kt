/*
 * All static groups; StaticImage finds its own group in this list by id.
 */
package com.c.data

data class StaticGroupList(
    val list: List<StaticGroup> = emptyList()
)
