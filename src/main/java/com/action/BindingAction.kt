package com.action

import android.view.View
import com.solrovan.ActivityCinemaBinding

/** Clicks on the cinema screen's views: 24 the back-to-top button scrolls the page to its top. */
class BindingAction(private val binding: ActivityCinemaBinding, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        binding.scroll.smoothScrollTo(0, 0)
    }
}
