package com.support

import com.service.ServiceLocator
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/** JSON adapters from the app's registered Moshi. */
object JsonHelper {
    @JvmStatic
    fun <T> adapter(type: Class<T>): JsonAdapter<T> = ServiceLocator.getService(Moshi::class.java, Moshi::class.java.name)!!.adapter(type)
}
