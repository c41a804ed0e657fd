package com.cinema

import android.view.View
import androidx.core.widget.NestedScrollView
import com.solrovan.ActivityCinemaBinding

/** Shows the back-to-top button once the page is scrolled further than [offset] pixels. */
class CinemaScrollListener(private val offset: Int, private val binding: ActivityCinemaBinding, private val kind: Int) :
    NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        binding.btnBackTop.visibility = if (scrollY > offset) View.VISIBLE else View.GONE
    }
}
