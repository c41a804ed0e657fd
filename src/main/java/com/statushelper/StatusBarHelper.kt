package com.statushelper

/** The thread article screen's name for the loading/error/content states of its state layout. */
typealias StatusBarHelper = com.lanvotro.StateLayoutController
