package com.common

/** The app's debug log under another name: see [com.log.AppLog]. */
typealias Logger = com.log.AppLog
