package com.item

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Base of the page fragments shown with layout [layoutId]. Once the view exists,
 * [setupListeners] and [setupClicks] wire it; [onUserVisible] runs each time the page is resumed
 * (true the first time). The page's parameters are its arguments, set with [submitParams].
 */
abstract class Item(layoutId: Int) : Fragment(layoutId) {

    private var shownOnce = false

    open fun setupListeners() {
    }

    open fun setupClicks() {
    }

    open fun onUserVisible(firstVisible: Boolean) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupClicks()
    }

    override fun onResume() {
        super.onResume()
        val first = !shownOnce
        shownOnce = true
        onUserVisible(first)
    }

    /** Closes the screen that holds this page. */
    fun close() {
        activity?.finish()
    }

    /** Sets the page's parameters (op, type, tradeAccountId …), read by its argument delegates. */
    fun submitParams(params: Map<String, Any?>) {
        arguments = bundleOf(*params.toList().toTypedArray())
    }
}
