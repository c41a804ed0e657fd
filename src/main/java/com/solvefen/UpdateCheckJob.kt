/*
 * Runs one update check for an UpdateManager: passes the Wi-Fi-only flag to ApkInstaller, fetches
 * UpdateInfo on the IO dispatcher, builds a DownloadTask for its url and hash, then picks exactly
 * one outcome from the info's flags. An UpdateException thrown along the way goes to reportError
 * instead of escaping.
 */
package com.solvefen

import com.common.AppVersionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UpdateManager.runUpdateCheck(isWifiOnly: Boolean) {
    try {
        ApkInstaller.setWifiOnly(context, isWifiOnly)
        AppVersionUtils.log("update => start")
        val updateInfo = withContext(Dispatchers.IO) {
            check()
        }
        AppVersionUtils.log("update => ${updateInfo.updateContent}")
        val task = DownloadTask(updateInfo.url, apkDir, updateInfo.hash)
        if (updateInfo.isShowNotification)
            // The factory's result must be a ProgressListener, or the cast throws
            // ClassCastException, which the catch below does not cover.
            task.listeners.add(notificationFactory() as ProgressListener)

        // Branches are tested in order, so isForce wins over isSilent, and isIgnored is only read
        // for an ignorable update that is neither forced nor silent.
        if (!updateInfo.hasUpdate)
            reportError(UpdateException(1001))

        else if (updateInfo.isForce)
            showUpdate(updateInfo, task)

        else if (updateInfo.isSilent)
            installOrDownload(updateInfo, task, false)

        else if (!updateInfo.isIgnorable)
            installOrDownload(updateInfo, task, true)

        else if (updateInfo.isIgnored)
            reportError(UpdateException(1002))

        else
            showUpdate(updateInfo, task)
    } catch (error: UpdateException) {
        reportError(error)
    }
}
