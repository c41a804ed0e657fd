/*
 * Carries an update through after it has been checked: either installs a cached APK that already
 * passes verification, or downloads, verifies and installs one. Cases that need the user go to
 * updateRunner as an UpdateState. errorReporter and updateRunner are called on the Main dispatcher
 * and the downloader on IO. The update function inside UpdateState lets the UI start installation
 * later on its own coroutine.
 */
package com.solvefen

import android.content.Context
import com.c.update.UpdateInfo
import com.common.AppVersionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class UpdateManager(
    val context: Context,
    val apkDir: File,
    val installChecker: FileVerifier,
    val notificationFactory: () -> Any?,
    val check: suspend () -> UpdateInfo,
    val downloader: suspend (DownloadTask) -> Unit,
    val updateRunner: (UpdateState) -> Unit,
    val errorReporter: (UpdateException) -> Unit
) {
    internal suspend fun reportError(error: UpdateException) =
        withContext(Dispatchers.Main) {
            errorReporter(error)
        }

    internal suspend fun installOrDownload(
        info: UpdateInfo,
        downloadTask: DownloadTask,
        silent: Boolean
    ) {
        // The cache file is named after the hash, so a file already verified for this hash skips
        // the download.
        val apkFile = File(apkDir, "${info.hash}.apk")
        if (installChecker(apkFile, info.hash)) {
            AppVersionUtils.log("install")
            // With silent true, a verified cached APK is offered through showUpdate instead of
            // being installed immediately.
            if (silent) {
                showUpdate(info, downloadTask)
            } else {
                ApkInstaller.install(context, apkFile, info.exit)
            }
        } else {
            AppVersionUtils.log("download")
            withContext(Dispatchers.IO) {
                downloader(downloadTask)
            }
            // The download is checked against the same hash before being renamed to the cache
            // name; if the check fails, UpdateException 4001 is thrown.
            if (installChecker(downloadTask.targetFile, info.hash)) {
                downloadTask.targetFile.renameTo(apkFile)
                ApkInstaller.install(context, apkFile, info.exit)
            } else {
                throw UpdateException(4001)
            }
        }
    }

    internal suspend fun showUpdate(info: UpdateInfo, downloadTask: DownloadTask) =
        withContext(Dispatchers.Main) {
            updateRunner(UpdateState(info, downloadTask, ::update))
        }

    /**
     * Uses a fresh scope with its own Job, so the launched work is not tied to the caller's
     * lifecycle; failures go to reportError.
     */
    private fun update(info: UpdateInfo, downloadTask: DownloadTask): Job =
        CoroutineScope(Dispatchers.Default + Job()).launch {
            try {
                installOrDownload(info, downloadTask, false)
            } catch (error: UpdateException) {
                reportError(error)
            }
        }

    companion object {
        /** [manager]'s installOrDownload, for a caller resuming with its own continuation. */
        @JvmStatic
        suspend fun installOrDownload(manager: UpdateManager, info: UpdateInfo?, downloadTask: DownloadTask?, silent: Boolean) =
            manager.installOrDownload(info!!, downloadTask!!, silent)
    }
}
