package com.filters

/** Matches every entry of the search history list, so clearing the history removes them all. */
object SearchHistoryFilter : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = true
}
