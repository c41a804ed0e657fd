package com.http

/** The Retrofit service factory: [com.service.ServiceLocator.create] builds an API interface. */
typealias ApiClient = com.service.ServiceLocator
