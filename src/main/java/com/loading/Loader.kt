package com.loading

/**
 * The first load of a page: [start] shows its loading state (once, by [onStart]) and the load stays
 * active until [stop], when the first answer has arrived.
 */
class Loader(private val onStart: () -> Unit) {
    private var active = false

    fun start() {
        if (active) return
        active = true
        onStart()
    }

    fun stop() {
        active = false
    }

    fun isActive(): Boolean = active
}
