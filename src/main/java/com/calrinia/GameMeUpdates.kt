package com.calrinia

import com.game.UserSession
import com.solrenix.film.sb.data.GameMe

/** Keeps [gameMe] as the game user (UserSession.setGameMe, which writes it through to the store). */
internal fun updateGameMe(gameMe: GameMe) = UserSession.setGameMe(gameMe)
