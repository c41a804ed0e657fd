package com.scroll

import android.view.View
import androidx.core.widget.NestedScrollView
import com.solrenix.film.video.ui.shelf.DownloadListActivity

/** The downloaded-episodes screen's scroll: its back-to-top button shows once the page scrolled past [offset] pixels. */
class ScrollOffsetListener(private val activity: DownloadListActivity, private val offset: Int) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        activity.binding.topButton.visibility = if (scrollY > offset) View.VISIBLE else View.GONE
    }
}
