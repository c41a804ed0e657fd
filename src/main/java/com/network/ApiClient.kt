package com.network

/** The screens' name for the service locator that creates the API services. */
typealias ApiClient = com.service.ServiceLocator
