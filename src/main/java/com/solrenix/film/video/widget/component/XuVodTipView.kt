package com.solrenix.film.video.widget.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import com.listeners.TipHideRunnable
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * A short text tip in the lower left of the player ("已自动续播", "即将自动播放下一集", …); it hides
 * itself a few seconds after it is shown.
 */
class XuVodTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), IControlComponent {

    @JvmField
    var controlWrapper: ControlWrapper? = null

    private val tipText = TextView(context)

    init {
        visibility = GONE
        tipText.setTextColor(Color.WHITE)
        tipText.textSize = 13f
        tipText.setBackgroundColor(Color.parseColor("#99000000"))
        tipText.setPadding(24, 12, 24, 12)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START)
        params.setMargins(32, 0, 0, 160)
        addView(tipText, params)
    }

    /** The hide of the tip showing now. */
    private var hideTask: Runnable? = null

    private fun showFor(text: String, action: Int, millis: Long) {
        tipText.text = text
        visibility = VISIBLE
        // Only this tip's own hide is dropped: the window's handler also runs the other views'
        // posts (the player's progress among them).
        hideTask?.let { removeCallbacks(it) }
        hideTask = TipHideRunnable(this, action).also { postDelayed(it, millis) }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {}

    override fun onPlayStateChanged(playState: Int) {}

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}

    companion object {
        /** Shows [text] on [view] for three seconds. */
        @JvmStatic
        fun show(view: XuVodTipView, text: String) = view.showFor(text, 0, 3000L)

        /** Shows an end-of-episode tip on [view] for five seconds. */
        @JvmStatic
        fun showTip(view: XuVodTipView, text: String) = view.showFor(text, 1, 5000L)
    }
}
