package com.control

import android.view.View
import com.livecontrol.LiveControlListener
import com.solrenix.film.video.ui.live.CinemaActivity

/**
 * Taps on the cinema player's control bar (kind 18): in full screen the side source list is
 * offered. The bar hands on every tap (play, refresh, full screen), so the normal player offers
 * nothing here: the screen's own 线路 button opens the bottom source dialog.
 */
class ControlListener(@JvmField val owner: CinemaActivity, private val kind: Int) : (View) -> Unit, LiveControlListener {

    override fun invoke(view: View) {
        if (owner.isFullscreen) owner.showSourcePopup()
    }
}
