package com.http

/** The Retrofit service factory under another name: see [ApiClient]. */
typealias ServiceFactory = com.service.ServiceLocator
