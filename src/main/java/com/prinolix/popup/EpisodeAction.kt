package com.prinolix.popup

import com.solrenix.film.video.ui.detail.VodDetailActivity

/**
 * The listener slot of the detail screen's episode popup. The popup reports picks and retries
 * through its own two callbacks, so nothing reaches the screen through this one.
 */
class EpisodeAction(private val activity: VodDetailActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
    }
}
