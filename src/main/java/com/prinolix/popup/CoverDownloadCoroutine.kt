/*
 * Downloads a title's cover image into its cover file with a blocking OkHttp call, skipping when
 * no URL is set or the file already exists.
 */
package com.prinolix.popup

import com.cache.getCoverFile
import com.solrenix.film.video.ui.detail.VodDetailActivity
import okhttp3.OkHttpClient
import okhttp3.Request

suspend fun VodDetailActivity.downloadCover() {
val vodId = vodViewModel.vodId
val coverUrl = vodViewModel.coverUrl
if (coverUrl.isEmpty()) {
return
}
val file = getCoverFile(vodId)
if (file.isFile && file.exists()) {
return
}
val okHttpClient = OkHttpClient()
val request = Request.Builder().apply {
url(coverUrl)
}.build()
val response = okHttpClient.newCall(request).execute()
response.use {
if (response.isSuccessful) {
val body = response.body ?: return
try {
body.source().inputStream().use { input ->
file.outputStream().use { output ->
input.copyTo(output)
}
}
} catch (e: Exception) {
// A partly written file is deleted before rethrowing, so the next call finds no file and downloads
// again.
file.delete()
throw e
}
}
}
}
