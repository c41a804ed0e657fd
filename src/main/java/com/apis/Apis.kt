package com.apis

/** The game side's local APIs: the signed-in game user and the game's event links. */
object Apis {
    val userApi = UserApi()
    val eventApi = EventApi()
}
