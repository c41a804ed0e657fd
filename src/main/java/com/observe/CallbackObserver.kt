package com.observe

import androidx.lifecycle.Observer

/** Hands every value the observed LiveData takes to [callback]; [kind] is the screen's observer number. */
class CallbackObserver(private val callback: (Any?) -> Any?, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
