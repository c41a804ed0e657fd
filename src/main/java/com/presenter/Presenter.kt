package com.presenter

import androidx.core.app.ComponentActivity
import com.lanvotro.ActivityStateController

/** `Presenter(activity)`: the activity's loading/error/empty states, as [com.lanvotro.StateController] builds them. */
fun Presenter(activity: ComponentActivity): ActivityStateController = com.lanvotro.StateController(activity)
