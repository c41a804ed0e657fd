package com.player

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * One player setting as observable state: [set] publishes a new value to its observers (directly
 * on the main thread, posted from others). Built as `PlayerSettingsState(initial, 0)` or, with no
 * initial value, `PlayerSettingsState(0)`; the trailing Int is the callers' default-argument mask.
 */
class PlayerSettingsState(value: Any?, @Suppress("UNUSED_PARAMETER") mask: Int) : MutableLiveData<Any?>(value) {

    constructor(@Suppress("UNUSED_PARAMETER") mask: Int) : this(null, mask)

    fun set(value: Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
