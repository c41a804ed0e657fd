package com.viewstate

import com.c.ui.state.StateLayout

/** A page that holds a state layout, whose state controller LazyBinderFactory (kind 9) builds lazily. */
interface ViewStateHolder {
    val stateLayout: StateLayout
}
