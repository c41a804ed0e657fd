package com.collectionext

/** List helpers of the page callbacks. */
object ListUtils {
    /** A new mutable list of the rows of [list]. */
    @JvmStatic
    fun toItemList(list: List<*>): ArrayList<Any> = ArrayList(list.filterNotNull())

    /** One entry of [list] taken at random. */
    @JvmStatic
    fun pickOne(list: List<*>): Any? = list.random()
}
