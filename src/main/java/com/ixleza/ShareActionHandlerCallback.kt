package com.ixleza

import com.c.ui.state.StateLayout
import com.solrenix.film.sb.ui.bindError
import com.solrenix.film.sb.ui.bindLoading
import com.solvefen.StateController

/** Custom state views of the share screen's presenter: 23 loading, 24 error (tap retries). */
class ShareActionHandlerCallback(private val presenter: StateController, private val kind: Int) : (StateLayout) -> Unit {

    override fun invoke(layout: StateLayout) {
        if (kind == 23) presenter.bindLoading(layout) else presenter.bindError(layout)
    }
}
