package com.share

import android.view.View
import com.solrenix.film.video.ui.detail.VodShareActivity

/** Clicks of the share screen: 0 the error state's retry (loads the title again), 1 back. */
class ShareActionHandler(private val activity: VodShareActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                activity.stateHolder.showLoading()
                activity.loadData(true)
            }
            else -> activity.finish()
        }
    }
}
