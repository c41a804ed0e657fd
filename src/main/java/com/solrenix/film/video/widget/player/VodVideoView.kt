/*
 * Wraps a VideoView to hold playback settings (a hardware decoding flag, four option maps, a start
 * offset in seconds) and apply them when setOptions runs. setVodUrl and setPlayUrl both record the
 * URL in prepareUrl before handing it to setUrl. For an XuIjkPlayer engine, setOptions adds two
 * fixed entries and then pushes each map's String and Long values to the matching setter. For any
 * engine it turns the pending offset into a millisecond skip and clears it. The maps and offset
 * are read only inside setOptions, so they must be filled before the player is set up.
 */
package com.solrenix.film.video.widget.player

import android.content.Context
import android.util.AttributeSet
import com.common.AppVersionUtils
import com.exo.ExoMediaPlayer
import com.player.XuIjkPlayer
import com.app.storage.AppUtils
import xyz.doikki.videoplayer.player.VideoView

class VodVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : VideoView(context, attrs) {

    /**
     * Read by setOptions for IJK engines; setupMediaCodec stores a new value here only when no
     * player exists yet.
     */
    var mediaCodecEnabled: Boolean = true
    /**
     * Written only by setPlayUrl and setVodUrl, so it always holds the last URL passed through
     * them.
     */
    var prepareUrl: String = ""
        private set
    /**
     * Start offset in seconds, applied once: setOptions multiplies it by 1000 (90 becomes a 90000
     * ms skip) and then resets it to zero. Zero or negative values skip nothing.
     */
    var pendingSeekSeconds: Int = 0
    /**
     * setOptions applies only String and Long values from these maps and ignores any other type,
     * so an Int such as 1 is dropped, which is why entries like soundtouch use 1L.
     */
    val playerOptions = HashMap<String, Any>()
    val formatOptions = HashMap<String, Any>()
    val codecOptions = HashMap<String, Any>()
    val swsOptions = HashMap<String, Any>()



    fun getErrorInfo(): String {
        AppVersionUtils.log("errorInfo || mMediaPlayer-" + (mMediaPlayer != null))
        // Empty with no player, the ExoMediaPlayer error text (or "XeExo|" when that text is
        // empty), otherwise the engine's simple class name followed by "|".
        return when (val player = mMediaPlayer) {
            null -> {
                ""
            }

            is ExoMediaPlayer -> {
                if (player.errorInfo.isEmpty()) "XeExo|" else player.errorInfo
            }

            else -> {
                player.javaClass.simpleName + "|"
            }
        }
    }

    fun setPlayUrl(url: String){
        prepareUrl = url
        setVodUrl(url)
    }

    /**
     * Media Codec
     */
    fun changeMediaCodec(enable: Boolean) {
        AppUtils.logError("mediaCodec changeMediaCodec ${enable} || mMediaPlayer-${mMediaPlayer != null}")
        // With no player this returns at once, and the stored flag stays unchanged.
        mMediaPlayer ?: return
        mediaCodecEnabled = enable
        // Captured before release discards the player, then narrowed to Int milliseconds so
        // playback resumes from the same point after start.
        val position = currentPosition
        release()
        setupMediaCodec(enable)
        skipPositionWhenPlay(position.toInt())
        start()
    }

    fun setupMediaCodec(isEnable: Boolean) {
        AppUtils.logError("mediaCodec setupMediaCodec ${isEnable} || mMediaPlayer-${mMediaPlayer != null}")
        val player = mMediaPlayer
        if (player == null) {
            mediaCodecEnabled = isEnable
        } else {
            when (player) {
                is XuIjkPlayer -> {
                    setEnableMediaCodecIjk(isEnable)
                }

            }
        }

    }

    override fun setOptions() {
        super.setOptions()
        var player = mMediaPlayer
        // Returning here skips the reset below, so a pending offset survives until a player
        // exists.
        if (player == null) return
        if (player is XuIjkPlayer) {
            // Added on every call, so these two keys overwrite any value a caller stored under the
            // same names.
            playerOptions["soundtouch"] = 1L
            formatOptions["allowed_extensions"] = "ALL"
            setEnableMediaCodecIjk(mediaCodecEnabled)
            for ((k, v) in playerOptions) {
                when (v) {
                    is String -> {
                        player.setPlayerOption(k, v)
                    }

                    is Long -> {
                        // The Long setters take the value before the key, the reverse of the
                        // String setters.
                        player.setPlayerOptionLong(v, k)
                    }
                }
            }
            for ((k, v) in formatOptions) {
                when (v) {
                    is String -> {
                        player.setFormatOption(k, v)
                    }

                    is Long -> {
                        player.setFormatOptionLong(v, k)
                    }
                }
            }
            for ((k, v) in codecOptions) {
                when (v) {
                    is String -> {
                        player.setCodecOption(k, v)
                    }

                    is Long -> {
                        player.setCodecOptionLong(v, k)
                    }
                }
            }
            for ((k, v) in swsOptions) {
                when (v) {
                    is String -> {
                        player.setSwsOption(k, v)
                    }

                    is Long -> {
                        player.setSwsOptionLong(v, k)
                    }
                }
            }

            if (pendingSeekSeconds > 0) {
                skipPositionWhenPlay(pendingSeekSeconds * 1000)
            }
        } else if (pendingSeekSeconds > 0) {
            skipPositionWhenPlay(pendingSeekSeconds * 1000)
        }
        // Cleared for every engine, once any pending skip has been scheduled.
        pendingSeekSeconds = 0
    }

    fun setVodUrl(url: String) {
        prepareUrl = url
        setUrl(url)
    }

    private fun setEnableMediaCodecIjk(isEnable: Boolean) {}

    private fun setEnableMediaCodecTx(isEnable: Boolean) {}
}
