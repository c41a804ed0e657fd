package com.listeners

/** Told the current list of items whenever it changes. */
fun interface CastStateListener {
    fun onItemsChanged(items: List<*>)
}
