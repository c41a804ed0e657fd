package com.listutil

/** The first element, as the type the caller knows the list holds; throws when the list is empty. */
@Suppress("UNCHECKED_CAST")
fun <T> List<*>.firstItem(): T = first() as T
