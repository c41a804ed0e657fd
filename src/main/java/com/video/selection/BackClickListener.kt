package com.video.selection

import android.app.Activity
import android.view.View

/**
 * The back buttons of the full-screen video page (kind 0: the complete view's, 1: the title
 * bar's): both close the page.
 */
class BackClickListener(private val activity: Activity, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
