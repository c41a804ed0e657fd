package com.app

/** The server's config values (InitData.config, then userCenterUrls), by key. */
object RemoteConfig {
    @JvmField
    val values = HashMap<String, Any>()
}
