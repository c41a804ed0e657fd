package com.calsato

/**
 * Base of the app's task executors ([com.wellabex.MainExecutor], [com.wellabex.MainThreadDispatcher]):
 * each posts work to the main thread or runs it on its own pool.
 */
abstract class AdapterDataSetter
