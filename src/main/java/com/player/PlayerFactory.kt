package com.player

import android.content.Context
import com.exo.ExoMediaPlayer
import xyz.doikki.videoplayer.player.AbstractPlayer

/**
 * The local player's engine (kind 0): the app's ExoMediaPlayer, which can play a prepared media
 * source and keeps the text of its last error; or, as with the app's other factory, the player of
 * the factory the run's setting `dk.player.factory` names ([PlayerFactories.runPlayer]).
 */
class PlayerFactory(private val kind: Int) : RunPlayerFactory<ExoMediaPlayer>()

/** Hands out the run's player when the setting names one, else an ExoMediaPlayer. */
open class RunPlayerFactory<P : AbstractPlayer> : xyz.doikki.videoplayer.player.PlayerFactory<P>() {
    @Suppress("UNCHECKED_CAST")
    override fun createPlayer(context: Context): P = (PlayerFactories.runPlayer(context) ?: ExoMediaPlayer(context)) as P
}
