/*
 * Shows a start button or a mobile-data warning over the player, depending on the play state the
 * controller reports, and hides itself in every other state. The layout is inflated once in init,
 * and the two switchable children are looked up there so onPlayStateChanged only flips
 * visibilities. controlWrapper stays null until attach runs.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.listeners.VodPrepareClickListener2
import com.solrenix.film.video.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * Covers the player before playback: a start button, and the mobile-data warning with its
 * "continue" button.
 */
class XuVodPrepareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    @JvmField
    var controlWrapper: ControlWrapper? = null
    @JvmField
    val playView: View
    @JvmField
    val netWarnView: View

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_video_dk_vod_prepare, this, true)
        playView = findViewById(R.id.start_play)
        netWarnView = findViewById(R.id.net_warning_layout)
        // Both buttons get the same listener type and are told apart only by the number passed
        // with this view: 0 for the warning's status_btn, 1 for the start button.
        findViewById<View>(R.id.status_btn).setOnClickListener(VodPrepareClickListener2(this, 0))
        playView.setOnClickListener(VodPrepareClickListener2(this, 1))
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // Idle: the start button.
            0 -> {
                visibility = VISIBLE
                // In a FrameLayout, bringToFront moves this cover to the end of the parent's child
                // list, so it draws over components added after it.
                bringToFront()
                netWarnView.visibility = GONE
                playView.visibility = VISIBLE
            }
            // Preparing: the cover stays, the button goes.
            1 -> {
                // There is no bringToFront here, so the cover keeps its current stacking, e.g.
                // still on top after state 0 put it there.
                visibility = VISIBLE
                netWarnView.visibility = GONE
                playView.visibility = GONE
            }
            // Start aborted on mobile data: the warning.
            8 -> {
                visibility = VISIBLE
                bringToFront()
                netWarnView.visibility = VISIBLE
                playView.visibility = GONE
            }
            else -> visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
