package com.lannodor

import android.view.View
import com.solrenix.film.video.ui.shelf.DownloadListActivity

/** The downloaded-episodes screen's clicks: [kind] 0 the error view's retry (queries again), 1 the toolbar's back. */
class DownloadListClickListener(private val activity: DownloadListActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) activity.observeDownloads() else activity.finish()
    }
}
