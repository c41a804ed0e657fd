package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.listeners.ViewActionClickListener
import com.solrenix.film.video.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * Covers the player while a source is being prepared or buffers, with a back button (leaves full
 * screen, else closes the screen).
 */
class XuVodLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    @JvmField
    var controlWrapper: ControlWrapper? = null
    var isLive = false
    var isFullScreen = false

    init {
        visibility = GONE
        LayoutInflater.from(context).inflate(R.layout.layout_video_dk_vod_loading, this, true)
        findViewById<View>(R.id.btn_back).setOnClickListener(ViewActionClickListener(this, 1))
        isClickable = true
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        // 1 is preparing and 6 buffering; every other state uncovers the player.
        visibility = if (playState == 1 || playState == 6) VISIBLE else GONE
        if (visibility == VISIBLE) bringToFront()
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // Only player state 11 counts as full screen.
        isFullScreen = playerState == 11
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
