package com.lanvotro

import androidx.lifecycle.MutableLiveData

/**
 * An app event channel: a LiveData that observers attach to with observe(owner){…}; whatever is
 * posted (from any thread) reaches every active observer, and a newly attached one gets the last value.
 */
class StateHolder<T> : MutableLiveData<T>() {

    fun update(value: T) = postValue(value)

    fun post(value: T) = postValue(value)

    fun send(value: T) = postValue(value)

    fun cacheString(value: T) = postValue(value)

    fun record(value: T) = postValue(value)

    fun openTab(value: T) = postValue(value)
}
