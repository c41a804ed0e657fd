/*
 * Shows a loading or error state view in a StateLayout. Kind 12 asks the factory for view 5, with
 * loading text and no button. Any other kind asks for view 6, with error text and a retry button
 * that runs the options' onRetryClick.
 */
package com.statusaction

import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.lanvotro.StateViewFactory
import com.solrenix.film.video.R
import com.statusview.LoadStatusHelper

/** The state views of a [LoadStatusHelper]: 12 loading, 13 error with a retry button. */
class StatusAction(private val options: LoadStatusHelper.Options, private val kind: Int) : (StateLayout) -> Unit {

    override fun invoke(layout: StateLayout) {
        (layout.showState(StateViewFactory(layout, if (kind == 12) 5 else 6)) as SimpleStateView).apply {
            matchParentHeight()
            reattachLayout()
            if (kind == 12) {
                SimpleStateView.bindText(this, R.string.state_default_loading)
                SimpleStateView.hideButton(this)
            } else {
                SimpleStateView.bindText(this, R.string.state_default_error)
                setButton(true, R.string.state_default_btn_retry, options.onRetryClick)
            }
        }
    }
}
