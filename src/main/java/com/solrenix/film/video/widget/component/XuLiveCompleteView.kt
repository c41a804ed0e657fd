/*
 * Builds the live player's end-of-stream cover from the vod complete layout. Play state 5 shows it
 * above the other components and any other state hides it, while only player state 11 shows its
 * back button. Replay and back act through the wrapper stored by attach, so before attach both
 * clicks do nothing.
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
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * Covers the live player when the stream ends: replay (reconnects the stream), and back, which
 * leaves full screen.
 */
class XuLiveCompleteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    @JvmField
    var controlWrapper: ControlWrapper? = null
    private val backView: View

    init {
        visibility = GONE
        LayoutInflater.from(context).inflate(R.layout.layout_video_dk_vod_complete, this, true)
        findViewById<View>(R.id.iv_replay).setOnClickListener { controlWrapper?.replay(true) }
        backView = findViewById(R.id.btn_back)
        backView.setOnClickListener {
            val wrapper = controlWrapper
            // Outside full screen, back does nothing, so this button never closes the screen.
            if (wrapper != null && wrapper.isFullScreen) {
                val activity = PlayerUtils.scanForActivity(context)
                // Skipped when no activity is found from the context or when it is finishing.
                if (activity != null && !activity.isFinishing) wrapper.stopFullScreen()
            }
        }
        // Clickable so taps on the cover stop here instead of reaching the player below.
        isClickable = true
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        // 5 is completed.
        visibility = if (playState == 5) VISIBLE else GONE
        // The view is raised above the other components only when it is shown.
        if (playState == 5) bringToFront()
    }

    override fun onPlayerStateChanged(playerState: Int) {
        backView.visibility = if (playerState == 11) VISIBLE else GONE
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
