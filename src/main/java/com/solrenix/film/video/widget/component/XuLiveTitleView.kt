package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.lanlarix.ClickDispatcher
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.controller.ControlWrapper

/**
 * Title bar of the cinema room player (DKPlayer's title view: title, battery and clock in full
 * screen). Its back button leaves full screen through [ClickDispatcher] kind 25, which reads
 * [controlWrapper].
 */
class XuLiveTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TitleView(context, attrs, defStyleAttr) {

    @JvmField
    var controlWrapper: ControlWrapper? = null

    init {
        findViewById<View>(xyz.doikki.videocontroller.R.id.back).setOnClickListener(ClickDispatcher(this, 25))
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
