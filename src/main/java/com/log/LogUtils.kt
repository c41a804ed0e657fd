package com.log

/** The app's debug log under another name: see [AppLog]. */
typealias LogUtils = AppLog
