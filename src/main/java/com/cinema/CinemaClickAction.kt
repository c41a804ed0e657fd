package com.cinema

import android.view.View

/** The cinema list's back-to-top button (kind 2): the list scrolls to its first row. */
class CinemaClickAction(private val fragment: CinemaFragment, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.binding.recyclerView.scrollToPosition(0)
        view.visibility = View.GONE
    }
}
