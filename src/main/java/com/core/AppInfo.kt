package com.core

/** Fixed facts about this client, as the server's logs tell clients apart. */
object AppInfo {
    /** The client's name in download and play logs ("android_mp4", "android_m3u8"). */
    const val clientName = "android"
}
