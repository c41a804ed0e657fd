/*
 * Shows the full-screen title bar only while full screen is on, the controls are showing and they
 * are not locked. It gets there by combining three controller callbacks: onVisibilityChanged,
 * onPlayerStateChanged and onLockStateChanged. onPlayStateChanged can hide it in between.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import com.listeners.ViewActionClickListener
import com.solrenix.film.video.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * The title bar over the player in full screen: a back button (leaves full screen) and the title.
 */
class XuVodTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    @JvmField
    var controlWrapper: ControlWrapper? = null
    private val titleText: TextView

    init {
        visibility = GONE
        LayoutInflater.from(context).inflate(R.layout.layout_video_dk_vod_title, this, true)
        // The back button passes this view with action 2 to the shared listener; the loading
        // view's back button uses 1.
        findViewById<View>(R.id.btn_back).setOnClickListener(ViewActionClickListener(this, 2))
        titleText = findViewById(R.id.txt_title)
    }

    fun setTitle(title: String?) {
        // A null title leaves the TextView empty.
        titleText.text = title
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        // Shown with the controls, only in full screen.
        if (controlWrapper?.isFullScreen != true) return
        visibility = if (isVisible) VISIBLE else GONE
        // Without an animation, the visibility change takes effect at once.
        if (anim != null) startAnimation(anim)
    }

    override fun onPlayStateChanged(playState: Int) {
        // Idle, preparing, completed and error hide the bar.
        if (playState == 0 || playState == 1 || playState == 2 || playState == 5 || playState == -1) {
            visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // Only player state 11 is full screen; leaving it hides the bar.
        if (playerState == 11) {
            // Entering full screen shows the bar only if the controls are already up and unlocked;
            // otherwise it waits for the next onVisibilityChanged.
            if (controlWrapper?.isShowing == true && controlWrapper?.isLocked != true) visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {
        // Example: unlocking in full screen shows the bar without checking isShowing, unlocking in
        // the normal player hides it, and locking always hides it.
        visibility = if (isLocked) GONE else if (controlWrapper?.isFullScreen == true) VISIBLE else GONE
    }
}
