/*
 * Joins four parts in order; a null part becomes the text "null".
 */
package com.strings

/** Joins log text. */
object StringJoin {
    @JvmStatic
    fun concatFour(a: String?, b: String?, c: String?, d: String?): String = a + b + c + d
}
