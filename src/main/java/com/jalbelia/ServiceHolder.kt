package com.jalbelia

/** The line SDK's key-value store under the name its own classes use. */
typealias ServiceHolder = com.storage.KeyValueStore
