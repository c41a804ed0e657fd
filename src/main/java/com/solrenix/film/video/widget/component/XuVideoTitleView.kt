package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.lanlarix.ClickDispatcher
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.controller.ControlWrapper

/**
 * Title bar of the short-video players (DKPlayer's title view). Its back button leaves full screen
 * through [ClickDispatcher]'s default kind, unless the screen sets its own back listener.
 */
class XuVideoTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TitleView(context, attrs, defStyleAttr) {

    @JvmField
    var controlWrapper: ControlWrapper? = null

    init {
        setBackOnClickListener(ClickDispatcher(this, 29))
    }

    fun setBackOnClickListener(listener: View.OnClickListener) {
        findViewById<View>(xyz.doikki.videocontroller.R.id.back).setOnClickListener(listener)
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
