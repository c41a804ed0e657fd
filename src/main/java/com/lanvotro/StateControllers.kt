package com.lanvotro

import androidx.core.app.ComponentActivity

/**
 * `StateController(activity)`: the activity's loading/error/empty views in the default look, as
 * `com.solvefen.StateController().createActivityStateHolder(activity)` builds them.
 */
fun StateController(activity: ComponentActivity): ActivityStateController =
    com.solvefen.StateController().createActivityStateHolder(activity)
