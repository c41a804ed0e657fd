package com.player

import xyz.doikki.videoplayer.player.AbstractPlayer

/**
 * The IJK engine's option surface (player, format, codec and sws options, by name). IJK (DKPlayer's
 * player-ijk and its native library) is not part of this build, so no engine of this type exists
 * and the players in use are the Exo ones.
 */
abstract class XuIjkPlayer : AbstractPlayer() {
    abstract fun setPlayerOption(name: String, value: String)
    abstract fun setPlayerOptionLong(value: Long, name: String)
    abstract fun setFormatOption(name: String, value: String)
    abstract fun setFormatOptionLong(value: Long, name: String)
    abstract fun setCodecOption(name: String, value: String)
    abstract fun setCodecOptionLong(value: Long, name: String)
    abstract fun setSwsOption(name: String, value: String)
    abstract fun setSwsOptionLong(value: Long, name: String)
}
