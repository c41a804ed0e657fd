package com.apis

import com.game.UserSession

/** The game user's side of [Apis]: answers about the signed-in game user. */
class UserApi {
    /** The game user's total valid bets as the server words it, "" before the user is loaded. */
    fun getValidBetAmountText(): String = UserSession.gameMe?.validBetAmountText ?: ""
}
