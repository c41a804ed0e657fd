package com.pagestate

import android.view.View
import android.view.ViewGroup
import com.c.ui.state.StateLayout
import com.lanvotro.StateController
import com.lanvotro.StateLayoutController

/**
 * Loading, error, empty or the content, in the default look, shown in place of one view of a page
 * (a list): in the nearest StateLayout around the view, else in one that wraps the view where it
 * stands on first use. [errorState] is the presenter whose retry listener the error view's button calls.
 */
class PageStateHelper(private val view: View) : StateController, com.statelayout.StateHolder, com.lanvotro.PageStateHolder {

    private val presenter = com.solvefen.StateController()

    private val controller: StateLayoutController by lazy { presenter.createStateHolder(stateLayout()) }

    fun errorState(): com.solvefen.StateController = presenter

    fun errorView(): com.solvefen.StateController = presenter

    /** The empty state and the content, under the names the vod comment screen uses. */
    inner class States {
        fun empty() = showEmpty()

        fun restore() = showContent()
    }

    val state = States()

    override fun showLoading() = controller.showLoading()

    override fun showError() = controller.showError()

    override fun showEmpty() = controller.showEmpty()

    override fun showContent() = controller.showContent()

    override fun getPresenter(): com.solvefen.StateController = presenter

    private fun stateLayout(): StateLayout {
        var parent = view.parent
        while (parent != null && parent !is StateLayout) parent = parent.parent
        (parent as? StateLayout)?.let { return it }
        val layout = StateLayout(view.context)
        val group = view.parent as? ViewGroup
        val index = group?.indexOfChild(view) ?: -1
        val params = view.layoutParams
        group?.removeView(view)
        layout.setContent(view)
        layout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        group?.addView(layout, index, params)
        return layout
    }
}
