package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.listeners.VodPrepareClickListener
import xyz.doikki.videocontroller.R
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videoplayer.controller.ControlWrapper

/**
 * Prepare view of the short-video players (DKPlayer's prepare view): the mobile-data warning's
 * "continue" button goes through [VodPrepareClickListener] kind 0, which reads [netWarningView],
 * [loadingView] and [controlWrapper]; the screens set kind 1 on the view itself to start.
 */
class XuVideoPrepareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PrepareView(context, attrs, defStyleAttr) {

    @JvmField
    var controlWrapper: ControlWrapper? = null

    @JvmField
    val netWarningView: View = findViewById(R.id.net_warning_layout)

    @JvmField
    val loadingView: View = findViewById(R.id.loading)

    init {
        findViewById<View>(R.id.status_btn).setOnClickListener(VodPrepareClickListener(this, 0))
    }

    override fun attach(controlWrapper: ControlWrapper) {
        super.attach(controlWrapper)
        this.controlWrapper = controlWrapper
    }
}
