/*
 * Builds a title bar from DKPlayer's title view layout and ties it to full screen. Entering full
 * screen shows it only while the controller is showing and unlocked, and leaving hides it. While
 * in full screen, the controller's show and hide toggle it with the given animation. Back goes to
 * ClickDispatcher kind 26 with this view.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import com.lanlarix.ClickDispatcher
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * Title bar of the thread video player (DKPlayer's title view layout): shown with the controller in
 * full screen only; back leaves full screen.
 */
class XuThreadTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    @JvmField
    var controlWrapper: ControlWrapper? = null

    private val titleText: TextView

    init {
        visibility = GONE
        LayoutInflater.from(context).inflate(xyz.doikki.videocontroller.R.layout.dkplayer_layout_title_view, this, true)
        titleText = findViewById(xyz.doikki.videocontroller.R.id.title)
        findViewById<View>(xyz.doikki.videocontroller.R.id.back).setOnClickListener(ClickDispatcher(this, 26))
    }

    fun setTitle(title: String?) {
        titleText.text = title
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        // Outside full screen, the controller's show and hide never reveal the bar.
        if (controlWrapper?.isFullScreen != true) return
        // When the bar is already in the wanted state, returning here keeps the animation from
        // playing on a bar that would not change.
        if (isVisible == (visibility == VISIBLE)) return
        visibility = if (isVisible) VISIBLE else GONE
        anim?.let { startAnimation(it) }
    }

    override fun onPlayStateChanged(playState: Int) {
        // These states before or after playback hide the bar; any other play state leaves its
        // visibility as it is.
        if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_START_ABORT ||
            playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_PREPARED ||
            playState == VideoView.STATE_ERROR || playState == VideoView.STATE_PLAYBACK_COMPLETED
        ) {
            visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            val wrapper = controlWrapper
            visibility = if (wrapper != null && wrapper.isShowing && !wrapper.isLocked) VISIBLE else GONE
            titleText.isSelected = true
        } else {
            visibility = GONE
            titleText.isSelected = false
        }
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        // Unlocking shows the bar even outside full screen or while the controller is hidden,
        // unlike onPlayerStateChanged, which checks both.
        visibility = if (isLocked) GONE else VISIBLE
    }

    companion object {
        const val INIT_MARKER = 0
    }
}
