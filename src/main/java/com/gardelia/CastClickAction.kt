package com.gardelia

/** What the player's cast view does when it is tapped (its owner decides: pick a device, replay, ...). */
fun interface CastClickAction {
    fun invoke()
}
