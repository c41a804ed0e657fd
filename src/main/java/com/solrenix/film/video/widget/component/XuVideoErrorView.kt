package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.lanlarix.ClickDispatcher
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videoplayer.controller.ControlWrapper

/**
 * Error view of the short-video players (DKPlayer's error view); its retry button hides the view
 * and replays through [ClickDispatcher] kind 28, which reads [controlWrapper].
 */
class XuVideoErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ErrorView(context, attrs, defStyleAttr) {

    @JvmField
    var controlWrapper: ControlWrapper? = null

    init {
        findViewById<View>(xyz.doikki.videocontroller.R.id.status_btn).setOnClickListener(ClickDispatcher(this, 28))
    }

    override fun attach(controlWrapper: ControlWrapper) {
        super.attach(controlWrapper)
        this.controlWrapper = controlWrapper
    }

    companion object {
        @JvmField
        val INIT_MARKER = 0
    }
}
