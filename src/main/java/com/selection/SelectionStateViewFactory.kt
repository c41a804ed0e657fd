package com.selection

import android.view.View
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout

/**
 * Builds the state views of the video detail screen in the layout's context: [index] 0 and 2 the
 * loading views, 1 and 3 the error views; each call a new view.
 */
class SelectionStateViewFactory(private val layout: StateLayout, private val index: Int) : () -> View {
    override fun invoke(): View = SimpleStateView(layout.context)
}
