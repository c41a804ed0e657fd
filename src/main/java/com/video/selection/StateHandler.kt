package com.video.selection

import com.c.ui.state.StateLayout
import com.solrenix.film.sb.ui.bindError
import com.solrenix.film.sb.ui.bindLoading
import com.solvefen.StateController

/** The video feed's state views: 0 loading, 1 error (a tap retries through the presenter's listener). */
class StateHandler(private val presenter: StateController, private val kind: Int) : (StateLayout) -> Unit {

    override fun invoke(layout: StateLayout) {
        if (kind == 0) presenter.bindLoading(layout) else presenter.bindError(layout)
    }
}
