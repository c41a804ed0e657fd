package com.network

import com.service.ServiceLocator

/** The API service of type [T] from the app's service locator. */
inline fun <reified T> api(): T = ServiceLocator.get(T::class.java)
