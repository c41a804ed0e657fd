package com.player

import android.content.Context
import xyz.doikki.videoplayer.exo.ExoMediaPlayer
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.PlayerFactory

/**
 * The app's default player, set in VideoViewManager's config by the "video" startup task: ExoPlayer
 * through DKPlayer's ExoMediaPlayer. A merged factory class; kind 3 is the one used.
 */
class PlayerFactories(private val kind: Int) : PlayerFactory<AbstractPlayer>() {
    override fun createPlayer(context: Context): AbstractPlayer = ExoMediaPlayer(context)
}
