package com.welmetro

/** The intent-extra delegate under another name: see [com.extra.IntentExtra]. */
typealias PropertyStore<T> = com.extra.IntentExtra<T>
