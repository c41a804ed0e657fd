package com.collections

/** List helpers for Java callers and the row views. */
object ListUtils {
    /** Index of the first element matching [predicate], -1 when none does. */
    @JvmStatic
    fun <T> indexOfFirst(list: List<T>, predicate: (T) -> Boolean): Int = list.indexOfFirst(predicate)

    @JvmStatic
    fun <T> findIndex(list: List<T>, predicate: (T) -> Boolean): Int = list.indexOfFirst(predicate)

    /** A new list: [element] followed by [list]. */
    @JvmStatic
    fun <T> prepend(element: T, list: Collection<T>): List<T> = listOf(element) + list

    /** A new list holding the elements of [list]. */
    @JvmStatic
    fun <T> copy(list: Collection<T>): List<T> = ArrayList(list)
}

fun <T> List<T>.findIndex(predicate: (T) -> Boolean): Int = indexOfFirst(predicate)

fun <T> List<T>.indexOfMatch(predicate: (T) -> Boolean): Int = indexOfFirst(predicate)
