package com.log

/** The app's debug log under another name: see [AppLog]. */
typealias Logger = AppLog
