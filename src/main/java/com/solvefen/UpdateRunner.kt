package com.solvefen

import com.c.update.UpdateInfo

/** Runs the install-or-download step of one [UpdateManager] (the owner ExecuteContinuation resumes). */
class UpdateRunner(private val manager: UpdateManager) {
    suspend fun installOrDownload(info: UpdateInfo?, downloadTask: DownloadTask?, silent: Boolean) =
        manager.installOrDownload(info!!, downloadTask!!, silent)
}
