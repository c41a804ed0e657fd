package com.solrenix.film.sb.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.c.ui.state.StateLayout
import com.solrenix.film.sb.R
import com.solvefen.StateController

/** The sb screens' loading state: customer_loading (a centred progress bar) shown in [layout]. */
fun StateController.bindLoading(layout: StateLayout) {
    layout.showState { LayoutInflater.from(layout.context).inflate(R.layout.customer_loading, layout, false) }
}

/**
 * The sb screens' error state: customer_error shown in [layout], with [desc] as its text when given;
 * a tap on it runs this controller's errorClickListener (the retry).
 */
fun StateController.bindError(layout: StateLayout, desc: String? = null) {
    layout.showState {
        val view = LayoutInflater.from(layout.context).inflate(R.layout.customer_error, layout, false)
        if (desc != null) {
            ((view as android.view.ViewGroup).getChildAt(0) as TextView).text = desc
        }
        view.setOnClickListener(errorClickListener as View.OnClickListener?)
        view
    }
}

/** The default empty view in [layout], as a controller with no empty state of its own shows it. */
fun StateController.obtainEmpty(layout: StateLayout) {
    StateController().showState(layout, 3)
}
