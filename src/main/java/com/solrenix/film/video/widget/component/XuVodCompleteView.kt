/*
 * Shows a completion cover when play state 5 arrives and hides it on any other state. At that
 * moment it picks its buttons: replay unless setNextStatus last reported a next episode, and back
 * only in full screen. Later player-state changes keep back in step. Both clicks go to
 * VodCompleteClickListener, kinds 0 and 1, with this view.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.listeners.VodCompleteClickListener
import com.solrenix.film.video.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * Covers the player when playback completes: replay, and a back button that leaves full screen.
 * The replay button is offered only when there is no next episode to go on to.
 */
class XuVodCompleteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    @JvmField
    var controlWrapper: ControlWrapper? = null
    /**
     * Read only when completion arrives, so it must be set before playback ends to take effect.
     */
    private var hasNext = false
    private val replayView: View
    private val backView: View

    init {
        visibility = GONE
        LayoutInflater.from(context).inflate(R.layout.layout_video_dk_vod_complete, this, true)
        replayView = findViewById(R.id.iv_replay)
        replayView.setOnClickListener(VodCompleteClickListener(this, 0))
        backView = findViewById(R.id.btn_back)
        backView.setOnClickListener(VodCompleteClickListener(this, 1))
        // Clickable so taps on the cover are consumed instead of reaching the player.
        isClickable = true
    }

    fun setNextStatus(hasNext: Boolean) {
        this.hasNext = hasNext
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        // 5 is playback completed.
        if (playState == 5) {
            replayView.visibility = if (hasNext) GONE else VISIBLE
            // Checked here as well, since the cover can appear after the last player-state
            // callback has already run.
            backView.visibility = if (controlWrapper?.isFullScreen == true) VISIBLE else GONE
            visibility = VISIBLE
            bringToFront()
        } else {
            visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // Only player state 11 is full screen.
        backView.visibility = if (playerState == 11) VISIBLE else GONE
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
