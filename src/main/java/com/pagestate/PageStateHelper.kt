package com.pagestate

import android.view.View
import com.c.ui.state.StateLayout
import com.lanvotro.StateController

/**
 * The page states of a content view that sits in a StateLayout (the nearest one around it):
 * loading, error, empty or the content, in the default look; [errorState] is the presenter whose
 * retry listener the error view's button calls.
 */
class PageStateHelper(private val content: View) : StateController {

    private val presenter = com.solvefen.StateController()
    private val controller by lazy { presenter.createStateHolder(stateLayout()) }

    private fun stateLayout(): StateLayout {
        var parent = content.parent
        while (parent != null && parent !is StateLayout) parent = parent.parent
        return parent as? StateLayout ?: throw IllegalStateException("$content is not in a StateLayout")
    }

    fun errorState(): com.solvefen.StateController = presenter

    override fun showLoading() = controller.showLoading()

    override fun showError() = controller.showError()

    override fun showContent() = controller.showContent()

    override fun showEmpty() = controller.showEmpty()

    override fun getPresenter(): com.solvefen.StateController = presenter
}
