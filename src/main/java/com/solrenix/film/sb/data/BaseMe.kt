package com.solrenix.film.sb.data

/**
 * The game-API sign-in of the main user: game.token authorises game requests.
 */
data class BaseMe(
    val game: Game = Game()
) {
    data class Game(
        val token: String = ""
    )
}
