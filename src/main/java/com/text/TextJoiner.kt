package com.text

/** String joining for the Java lambdas. */
object TextJoiner {
    /** [prefix] followed by [value] (a route prefix and an id). */
    @JvmStatic
    fun join(prefix: String?, value: String?): String = prefix + value
}
