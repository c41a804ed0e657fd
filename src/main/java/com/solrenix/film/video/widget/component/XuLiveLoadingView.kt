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
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * Covers the live player while the stream is resolved, prepared or buffers. The screen shows it
 * itself before playback is asked for ([isLoading]); playing, an error or completion uncover the
 * player.
 */
class XuLiveLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    @JvmField
    var controlWrapper: ControlWrapper? = null
    var isLoading = false
    var isFullScreen = false
    private val backView: View

    init {
        visibility = GONE
        LayoutInflater.from(context).inflate(R.layout.layout_video_dk_vod_loading, this, true)
        backView = findViewById(R.id.btn_back)
        // Back leaves full screen, else closes the screen.
        backView.setOnClickListener {
            val wrapper = controlWrapper
            val activity = PlayerUtils.scanForActivity(context)
            if (wrapper != null && wrapper.isFullScreen) wrapper.stopFullScreen() else activity?.finish()
        }
        isClickable = true
    }

    /** The back button is offered in full screen only; the normal player has the toolbar's. */
    fun updateStyle(fullScreen: Boolean) {
        backView.visibility = if (fullScreen) VISIBLE else GONE
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        // 1 is preparing and 6 buffering; every other state ends the loading.
        isLoading = playState == 1 || playState == 6
        visibility = if (isLoading) VISIBLE else GONE
        if (isLoading) bringToFront()
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // Only player state 11 counts as full screen.
        isFullScreen = playerState == 11
        updateStyle(isFullScreen)
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
