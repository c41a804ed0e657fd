package com.player

/** What the player does when casting is closed from the cast view (stop the TV, resume locally). */
fun interface CastCloseCallback {
    fun invoke()
}
