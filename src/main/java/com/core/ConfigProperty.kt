package com.core

import com.app.RemoteConfig
import kotlin.reflect.KProperty

/** A remote-config setting: the server's value under the property's name in [RemoteConfig.values], else [default]. */
class ConfigProperty(private val default: Any) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Any = RemoteConfig.values[property.name] ?: default
}
