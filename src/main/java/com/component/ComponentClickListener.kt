package com.component

import android.view.View
import com.solrenix.film.video.widget.component.XuLivePrepareView

/** A tap on the live player's prepare cover (kind 1) starts playback. */
class ComponentClickListener(private val view: XuLivePrepareView, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.controlWrapper?.start()
    }
}
