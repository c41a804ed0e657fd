package com.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Read-only views of player setting states, for observers outside the settings object. */
object LazyFactory {
    fun delegate(state: MutableLiveData<Any?>): LiveData<Any?> = state
}
