package com.app.mainthread

import android.os.Handler

/**
 * The main-thread dispatcher [MainThreadHelper] builds at start: work handed to it runs on
 * [handler]; [invokeImmediately] tells whether work already on that thread may run at once.
 */
class ChoreographerWrapper(@JvmField val handler: Handler, @JvmField val invokeImmediately: Boolean)
