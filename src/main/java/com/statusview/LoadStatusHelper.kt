package com.statusview

import android.view.View
import android.view.ViewGroup
import com.c.ui.state.StateLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solvefen.StateController

/**
 * Loading, error and empty states over one part of a screen ([target]): the target is put in a
 * [StateLayout] ([install], or the first state shown), whose state views come from [presenter]
 * (also reachable as [config]).
 */
class LoadStatusHelper(private val target: View) {

    /** A pull-to-refresh list: the states cover its [content]. */
    constructor(refreshLayout: View, content: View) : this(content)

    /** The state looks, under the names the cinema screen sets them by. */
    inner class Options {
        var onRetryClick: View.OnClickListener?
            get() = presenter.errorClickListener as View.OnClickListener?
            set(value) { presenter.errorClickListener = value }
        var onShow: ((StateLayout) -> Unit)?
            @Suppress("UNCHECKED_CAST") get() = presenter.loadingState as ((StateLayout) -> Unit)?
            set(value) { presenter.loadingState = value }
        var onHide: ((StateLayout) -> Unit)?
            @Suppress("UNCHECKED_CAST") get() = presenter.errorState as ((StateLayout) -> Unit)?
            set(value) { presenter.errorState = value }

        /** The same looks under the names the list screens set them by. */
        var onLoading: ((StateLayout) -> Unit)?
            get() = onShow
            set(value) { onShow = value }
        var onError: ((StateLayout) -> Unit)?
            get() = onHide
            set(value) { onHide = value }
        var onEmpty: ((StateLayout) -> Unit)?
            @Suppress("UNCHECKED_CAST") get() = presenter.emptyState as ((StateLayout) -> Unit)?
            set(value) { presenter.emptyState = value }
    }

    val presenter = StateController()
    private val options = Options()
    private var layout: StateLayout? = null

    fun config(): Options = options

    fun install(): StateLayout? {
        layout?.let { return it }
        val parent = target.parent as? ViewGroup ?: return null
        val index = parent.indexOfChild(target)
        val params = target.layoutParams
        parent.removeView(target)
        val stateLayout = StateLayout(target.context)
        stateLayout.setContent(target)
        stateLayout.addView(target)
        // A pull-to-refresh layout lays out only the content it knows, so the state layout becomes that content.
        if (parent is RefreshLayout) parent.setRefreshContent(stateLayout)
        else parent.addView(stateLayout, index, params)
        layout = stateLayout
        return stateLayout
    }

    fun showContent() = show(0)

    fun showLoading() = show(1)

    fun showError() = show(2)

    fun showEmpty() = show(3)

    /** Without a network the error state shows (its retry loads again). */
    fun showNetworkError() = showError()

    private fun show(state: Int) {
        install()?.let { presenter.showState(it, state) }
    }
}
