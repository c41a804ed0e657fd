package com.solrenix.film.video.widget.controller

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import xyz.doikki.videocontroller.StandardVideoController

/**
 * The live (cinema) player's controller: DKPlayer's standard controller that can take gestures
 * over the whole width in the normal (not full-screen) player too, and reports when its controls
 * show or hide.
 */
class LiveStandardController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : StandardVideoController(context, attrs, defStyleAttr) {

    private var visibilityListener: ((Boolean) -> Unit)? = null

    /** Gestures (brightness, volume) over the whole width also when not in full screen. */
    fun setInductionWidth(enabled: Boolean) {
        setEnableInNormal(enabled)
    }

    fun setVisibilityListener(listener: (Boolean) -> Unit) {
        visibilityListener = listener
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        super.onVisibilityChanged(isVisible, anim)
        visibilityListener?.invoke(isVisible)
    }
}
