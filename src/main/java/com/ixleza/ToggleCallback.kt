package com.ixleza

/** Told the new state of a toggle (the live error view's preferred-line switch). */
fun interface ToggleCallback {
    fun invoke(checked: Boolean)
}
