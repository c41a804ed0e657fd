/*
 * Downloads a task's apk on the IO dispatcher and sends its progress to the task. When the target
 * file already holds bytes, it resumes with a Range request and, only on a 206 answer, appends to
 * the file. Failures are thrown as UpdateException: 2001 before any request when updates are Wi-Fi
 * only and Wi-Fi is off, the HTTP code on a failed answer, and 1003 on cancellation.
 */
package com.solvefen

import com.service.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.FileOutputStream
import kotlin.coroutines.Continuation

/**
 * Downloads a DownloadTask's apk into its target file on the "download" client, going on from what
 * the file already holds; progress goes to the task's listeners.
 */
class UpdateFetcher(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (DownloadTask) -> Unit {

    override suspend fun invoke(task: DownloadTask) = withContext(Dispatchers.IO) {
        if (ApkInstaller.wifiOnly && !ApkInstaller.isOnWifi()) {
            throw UpdateException(2001)
        }
        val file = task.targetFile
        val existing = task.existingLength
        val request = Request.Builder().url(task.url).apply {
            // With 1200 bytes already saved this sends "bytes=1200-"; with none saved the request
            // is plain.
            if (existing > 0) header("Range", "bytes=$existing-")
        }.build()
        val client = ServiceLocator.getService(OkHttpClient::class.java, "download") ?: OkHttpClient()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw UpdateException(response.code)
            }
            val body = response.body!!
            // 206 continues the file; a full answer starts it again.
            val append = response.code == 206
            // On a 206 the total includes the kept bytes: 1200 kept plus an 800-byte body gives
            // 2000.
            task.start(if (append) existing + body.contentLength() else body.contentLength())
            FileOutputStream(file, append).use { output ->
                val input = body.byteStream()
                val buffer = ByteArray(8192)
                while (true) {
                    // Checked before each read, so a cancel stops at the next chunk and the
                    // partial file stays on disk.
                    if (task.cancelled) {
                        throw UpdateException(1003)
                    }
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                    task.updateProgress(read.toLong(), System.currentTimeMillis())
                }
            }
        }
        // Listeners hear onFinish only after the streams close without an exception.
        for (listener in task.listeners) {
            listener.onFinish()
        }
    }
}
