package com.runnables

/** The posted view actions under another name: see [com.calsato.RunnableTask]. */
typealias DelayedViewTask = com.calsato.RunnableTask
