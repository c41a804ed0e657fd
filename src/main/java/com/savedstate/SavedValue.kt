package com.savedstate

/** The intent-extra delegate under another name: see [com.extra.IntentExtra]. */
typealias SavedValue<T> = com.extra.IntentExtra<T>
