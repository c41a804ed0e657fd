package com.channel

import android.view.View
import com.solrenix.film.video.ui.discover.VodChannelActivity

/** The channel filter screen's clicks: [kind] 0 the toolbar's back (closes it), 1 the error view's retry (loads again). */
class ChannelNavigationListener(private val activity: VodChannelActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            activity.finish()
        } else {
            activity.stateController.showLoading()
            activity.loadData(true)
        }
    }
}
