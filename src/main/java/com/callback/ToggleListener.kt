package com.callback

/** Told when a switch (such as the player controls' visibility) turns on or off. */
fun interface ToggleListener {
    fun onToggle(enabled: Boolean)
}
