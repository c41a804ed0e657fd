package com.storage

/** Route paths of app pages named by a key (e.g. "inviteUrl"), set when the init data is applied. */
object RoutePaths {
    @JvmField
    val paths = HashMap<String, String>()
}
