package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.listeners.VideoCompleteClickListener
import xyz.doikki.videocontroller.R
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videoplayer.controller.ControlWrapper

/**
 * Complete view of the short-video players (DKPlayer's complete view): replay and leave full screen
 * go through [VideoCompleteClickListener] (kind 0 and 1), which reads [controlWrapper]; a screen
 * may give the back button its own listener.
 */
class XuVideoCompleteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CompleteView(context, attrs, defStyleAttr) {

    @JvmField
    var controlWrapper: ControlWrapper? = null

    init {
        findViewById<View>(R.id.iv_replay).setOnClickListener(VideoCompleteClickListener(this, 0))
        setBackOnClickListener(VideoCompleteClickListener(this, 1))
    }

    fun setBackOnClickListener(listener: View.OnClickListener) {
        findViewById<View>(R.id.stop_fullscreen).setOnClickListener(listener)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        super.attach(controlWrapper)
        this.controlWrapper = controlWrapper
    }
}
