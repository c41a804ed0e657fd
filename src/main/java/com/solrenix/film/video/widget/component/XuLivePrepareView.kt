/*
 * Drives the live player's start cover from play states alone. State 0 shows it on top with its
 * start button, state 1 keeps it up but hides both the button and the mobile-data warning, and any
 * other state hides it. Both views are JvmFields so Java callers can reach them directly.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.solrenix.film.video.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * Covers the live player before playback: a start button (a tap anywhere on the cover starts, as
 * the screen sets); it goes once the stream prepares.
 */
class XuLivePrepareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    @JvmField
    var controlWrapper: ControlWrapper? = null
    @JvmField
    val playView: View
    @JvmField
    val netWarnView: View

    /**
     * Unlike the other covers, this one is not set to GONE here, so it is visible before the first
     * play-state callback arrives.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_video_dk_vod_prepare, this, true)
        playView = findViewById(R.id.start_play)
        netWarnView = findViewById(R.id.net_warning_layout)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            0 -> {
                visibility = VISIBLE
                // Only state 0 raises the cover; state 1 leaves it where it is in the stacking
                // order.
                bringToFront()
                netWarnView.visibility = GONE
                playView.visibility = VISIBLE
            }
            1 -> {
                visibility = VISIBLE
                netWarnView.visibility = GONE
                playView.visibility = GONE
            }
            else -> visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
