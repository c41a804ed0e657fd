package com.pagestate

import android.view.View
import android.view.ViewGroup
import com.c.ui.state.StateLayout
import com.lanvotro.StateLayoutController

/**
 * Loading, error and empty states shown in place of one view of a page (a list): on first use the
 * view is wrapped, where it stands, in a [StateLayout] that the default state views
 * ([com.solvefen.StateController]) take over.
 */
class PageStateHelper(private val view: View) {

    val presenter = com.solvefen.StateController()

    private val controller: StateLayoutController by lazy { presenter.createStateHolder(wrap()) }

    /** The error state's settings: the retry button's click. */
    inner class ErrorState {
        var onRetryClick: View.OnClickListener?
            get() = presenter.errorClickListener as View.OnClickListener?
            set(value) {
                presenter.errorClickListener = value
            }
    }

    fun errorState() = ErrorState()

    /** The empty state and the content, under the names the vod comment screen uses. */
    inner class States {
        fun empty() = showEmpty()

        fun restore() = showContent()
    }

    val state = States()

    fun errorView() = ErrorState()

    fun showLoading() = controller.showLoading()

    fun showError() = controller.showError()

    fun showEmpty() = controller.showEmpty()

    fun showContent() = controller.showContent()

    private fun wrap(): StateLayout {
        (view.parent as? StateLayout)?.let { return it }
        val layout = StateLayout(view.context)
        val parent = view.parent as? ViewGroup
        val index = parent?.indexOfChild(view) ?: -1
        val params = view.layoutParams
        parent?.removeView(view)
        layout.setContent(view)
        layout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (parent != null) {
            parent.addView(layout, index, params)
        }
        return layout
    }
}
