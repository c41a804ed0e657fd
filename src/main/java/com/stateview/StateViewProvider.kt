/*
 * Shows a state view in a StateLayout, chosen by kind. The factory gets kind minus 10, so 14, 15
 * and 16 become 4, 5 and 6. The view's text and button are then set to match that state.
 */
package com.stateview

import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.lanvotro.StateViewFactory
import com.solrenix.film.video.R
import com.statusview.LoadStatusHelper

/** The state views of a list: 14 loading, 15 empty, 16 error with a retry button. */
class StateViewProvider(private val options: LoadStatusHelper.Options, private val kind: Int) : (StateLayout) -> Unit {

    override fun invoke(layout: StateLayout) {
        (layout.showState(StateViewFactory(layout, kind - 10)) as SimpleStateView).apply {
            matchParentHeight()
            // Any kind other than 14 or 15 gets the error look, whose retry button runs the
            // options' onRetryClick.
            when (kind) {
                14 -> {
                    SimpleStateView.bindText(this, R.string.state_default_loading)
                    SimpleStateView.hideButton(this)
                }
                15 -> {
                    SimpleStateView.bindText(this, R.string.common_presenter_no_content2)
                    SimpleStateView.hideButton(this)
                }
                else -> {
                    SimpleStateView.bindText(this, R.string.state_default_error)
                    setButton(true, R.string.state_default_btn_retry, options.onRetryClick)
                }
            }
        }
    }
}
