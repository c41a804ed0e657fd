package com.c.data

import com.google.android.exoplayer2.offline.Download
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

private val itemAdapter: JsonAdapter<VodDownloadItem> by lazy {
    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(VodDownloadItem::class.java)
}

/**
 * The VodDownloadItem kept as JSON in the download request's data, with the bytes downloaded so
 * far; null when the data holds no item.
 */
fun Download.toVodDownloadTask(): VodDownloadItem? {
    val data = request.data
    if (data.isEmpty()) return null
    val item = try {
        itemAdapter.fromJson(String(data, Charsets.UTF_8))
    } catch (e: Exception) {
        null
    } ?: return null
    return item.copy(downloadSize = bytesDownloaded)
}
