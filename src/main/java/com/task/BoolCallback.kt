package com.task

import com.solrenix.film.video.ui.discover.VodSearchActivity

/**
 * The search screen's debounce runnable, run 500 ms after the last change: typing that followed the first load (state
 * 2) loads the suggestions now; the quiet period then ends.
 */
class BoolCallback(private val activity: VodSearchActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (activity.debounceState == 2) {
            activity.loadSuggestions()
        }
        activity.debounceState = 0
    }
}
