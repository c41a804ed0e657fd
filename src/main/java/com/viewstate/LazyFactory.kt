package com.viewstate

import com.lanvotro.StateLayoutController
import com.solvefen.StateController

/** Builds the state controller of a [ViewStateHolder], as the other LazyBinderFactory kinds do for their pages. */
object LazyFactory {
    @JvmStatic
    fun create(holder: ViewStateHolder): StateLayoutController = StateController().createStateHolder(holder.stateLayout)
}
