package com.player

import android.content.Context
import xyz.doikki.videoplayer.exo.ExoMediaPlayer
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.PlayerFactory

/**
 * The app's default player, set in VideoViewManager's config by the "video" startup task: ExoPlayer
 * through DKPlayer's ExoMediaPlayer. A merged factory class; kind 3 is the one used.
 *
 * A run on a machine without video decoders (Robolectric) names the factory of its player in the
 * setting `dk.player.factory` (a class with a public no-argument constructor); every screen's
 * player then comes from it, whether the screen takes the config's factory or sets this one.
 */
class PlayerFactories(private val kind: Int) : PlayerFactory<AbstractPlayer>() {
    override fun createPlayer(context: Context): AbstractPlayer = runPlayer(context) ?: ExoMediaPlayer(context)

    companion object {
        /** The player of the factory the run's setting names, or null when it names none. */
        @JvmStatic
        fun runPlayer(context: Context): AbstractPlayer? {
            val name = System.getProperty("dk.player.factory")?.takeIf { it.isNotEmpty() } ?: return null
            val factory = Class.forName(name).getDeclaredConstructor().newInstance() as PlayerFactory<*>
            return factory.createPlayer(context)
        }
    }
}
