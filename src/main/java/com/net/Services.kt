package com.net

import com.service.ServiceLocator

/** The API service of interface [type], from the app's service locator. */
fun <T> createService(type: Class<T>): T = ServiceLocator.create(type)
