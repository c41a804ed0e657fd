package com.lanvotro

import androidx.core.app.ComponentActivity

/**
 * `StateController(activity)`: the activity's loading/error/empty views in the default look, as
 * `com.solvefen.StateController().createActivityStateHolder(activity)` builds them.
 */
fun StateController(activity: ComponentActivity): ActivityStateController =
    com.solvefen.StateController().createActivityStateHolder(activity)

/** `StateController(view)`: the loading/error/empty states of one view of a page, shown in its place. */
fun StateController(view: android.view.View): com.pagestate.PageStateHelper = com.pagestate.PageStateHelper(view)
