package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import xyz.doikki.videocontroller.component.LiveControlView

/**
 * The live player's control bar (DKPlayer's live control view: play/pause, refresh, full
 * screen); a tap on the bar also goes to the screen's listener, which offers the source list.
 */
class XuLiveControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LiveControlView(context, attrs, defStyleAttr) {

    @JvmField
    var controlListener: ((View) -> Unit)? = null

    fun setOnControlListener(listener: (View) -> Unit) {
        controlListener = listener
    }

    override fun onClick(v: View) {
        super.onClick(v)
        controlListener?.invoke(v)
    }
}
