/*
 * Holds the unsent events as a list, empty when none are given.
 */
package com.hen.conduit.data

data class HenEventList(
    val list: List<HenEvent> = emptyList()
)
