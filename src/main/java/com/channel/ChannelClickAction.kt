package com.channel

import android.view.View
import com.solrenix.film.video.ui.discover.VodChannelActivity

/** The channel filter screen's back-to-top button ([kind] 2): the grid back to its first row, the filters shown again. */
class ChannelClickAction(private val activity: VodChannelActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.viewBinding.list.scrollToPosition(0)
        activity.viewBinding.appBar.setExpanded(true)
    }
}
