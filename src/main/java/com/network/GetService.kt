package com.network

import com.service.ServiceLocator

/** The API service of [type] ([ServiceLocator.get]). */
fun <T> getService(type: Class<T>): T = ServiceLocator.get(type)
