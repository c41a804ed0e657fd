package com.service

import retrofit2.Retrofit

/**
 * The app's registry of shared objects: clients and converters registered at startup by type and
 * name, each built once on first use, and the API services, created from the Retrofit instance that
 * [factory] builds and kept one per interface.
 */
object ServiceLocator {

    private val factories = HashMap<String, () -> Any?>()
    private val services = HashMap<String, Any>()

    /** Builds the Retrofit instance of the main API; set by the http startup task. */
    lateinit var factory: () -> Any?

    private val retrofit by lazy { factory() as Retrofit }

    @JvmStatic
    fun register(type: Class<*>, name: String, factory: () -> Any?) {
        synchronized(services) {
            factories["${type.name}/$name"] = factory
            services.remove("${type.name}/$name")
        }
    }

    /** The object registered for [type] under [name], built on first use; null when none is. */
    @JvmStatic
    fun <T> getService(type: Class<T>, name: String): T? {
        val key = "${type.name}/$name"
        synchronized(services) {
            services[key]?.let { return type.cast(it) }
            val built = factories[key]?.invoke() ?: return null
            services[key] = built
            return type.cast(built)
        }
    }

    /** The API service of interface [type], created on first use. */
    @JvmStatic
    fun <T> get(type: Class<T>): T = synchronized(services) {
        type.cast(services.getOrPut(type.name) { retrofit.create(type) as Any })
    }

    @JvmStatic
    fun <T> create(type: Class<T>): T = get(type)

    @JvmStatic
    fun <T> getService(type: Class<T>): T = get(type)
}
