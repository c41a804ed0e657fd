package com.ktx

/** A value of a screen made on its first use, on the main thread (no locking). */
fun <T> lifecycleLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
