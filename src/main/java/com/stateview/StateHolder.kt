package com.stateview

import com.lanvotro.StateController

/** A screen's loading/error/content views as the list result lambdas switch them: its [StateController]. */
class StateHolder(private val controller: StateController) : StateController by controller
