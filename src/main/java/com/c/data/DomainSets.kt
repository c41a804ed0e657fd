package com.c.data

/**
 * Domain sets sent with the init data; game holds the game API bases.
 */
data class DomainSets(
    val game: Set<String> = emptySet()
)
