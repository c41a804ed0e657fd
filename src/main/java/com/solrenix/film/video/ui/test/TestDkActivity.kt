/*
 * Activity that inflates the activity_test_dk layout and does nothing in onViewReady, so it only
 * shows that layout.
 */
package com.solrenix.film.video.ui.test

import com.c.ui.arch.XuArchActivity
import com.solrovan.ActionCallback
import com.solrenix.film.video.R
import com.viewbinding.ViewBindings

class TestDkActivity : XuArchActivity(R.layout.activity_test_dk) {
    private val binding by lazy {
        ViewBindings.bind(this, "contentView()", ActionCallback::class.java)
    }

    override fun onViewReady() {
    }
}
