package com.ralnerio

/** The thread screens' name for the observer that hands each value to a function. */
typealias ObserverAdapter = DelegatingHolder
