package com.ext

/** The entries of [array] as a list (backed by the array). */
fun <T> arrayAsList(array: Array<T>): List<T> = array.asList()
