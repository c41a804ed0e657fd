package com.player

import android.content.Context
import com.exo.ExoMediaPlayer

/**
 * The local player's engine (kind 0): the app's ExoMediaPlayer, which can play a prepared media
 * source and keeps the text of its last error.
 */
class PlayerFactory(private val kind: Int) : xyz.doikki.videoplayer.player.PlayerFactory<ExoMediaPlayer>() {
    override fun createPlayer(context: Context): ExoMediaPlayer = ExoMediaPlayer(context)
}
