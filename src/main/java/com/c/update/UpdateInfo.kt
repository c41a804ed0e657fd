package com.c.update

/**
 * The result of an update check. hash names the downloaded apk and checks it; exit asks the app to
 * quit after handing the apk to the installer.
 */
data class UpdateInfo(
    val hasUpdate: Boolean = false,
    val isForce: Boolean = false,
    val isSilent: Boolean = false,
    val isIgnorable: Boolean = false,
    val isShowNotification: Boolean = false,
    val updateContent: String = "",
    val url: String = "",
    val webUrl: String = "",
    val hash: String = "",
    val exit: Boolean = false
)
