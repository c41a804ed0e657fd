package com.actions

/** The thread article screen's name for the shared click handler (retry is its kind 8). */
typealias ActivityAction = com.lanlarix.ClickDispatcher
