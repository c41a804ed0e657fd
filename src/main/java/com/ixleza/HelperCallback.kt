package com.ixleza

import com.c.ui.state.StateLayout
import com.solrenix.film.video.R

/**
 * The thread article page's state hooks: 2 (a loading, error or empty view shows) gives the state
 * layout the page background so the page under it doesn't show through; 3 (the content is back)
 * clears it. [config] is the state settings the hook is set on.
 */
class HelperCallback(private val config: Any?, private val kind: Int) : (StateLayout) -> Unit {
    override fun invoke(layout: StateLayout) {
        if (kind == 2) {
            layout.setBackgroundColor(layout.context.getColor(R.color.bgPrimary))
        } else {
            layout.background = null
        }
    }
}
