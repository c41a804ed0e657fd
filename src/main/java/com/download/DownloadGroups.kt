package com.download

import android.content.Context
import com.c.data.TaskGroup
import com.c.data.VodDownloadItem
import com.c.data.toVodDownloadTask
import com.downloads.DownloadUtils
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** The VodDownloadItem of every finished download in the download index (blocking: call off the main thread). */
fun finishedDownloadItems(context: Context): List<VodDownloadItem> {
    DownloadUtils.initDownloadManager(context)
    val items = ArrayList<VodDownloadItem>()
    DownloadUtils.downloadManager.downloadIndex.getDownloads(Download.STATE_COMPLETED).use { cursor ->
        while (cursor.moveToNext()) cursor.download.toVodDownloadTask()?.let { items.add(it) }
    }
    return items
}

/** The finished downloads by title (first-seen order): one [TaskGroup] each, its size the sum of its episodes'. */
fun downloadGroups(context: Context): ArrayList<TaskGroup> =
    finishedDownloadItems(context).groupBy { it.id }.mapTo(ArrayList()) { (group, episodes) ->
        val first = episodes.first()
        TaskGroup(
            group, first.title, first.channelId, first.channelName, first.coverUrl,
            episodes.sumOf { it.downloadSize }, episodes.size, first.episodeId, first.episodeTitle,
            episodes.map { it.url }.filter { it.isNotBlank() }
        )
    }

/** [downloadGroups], sent at once and again after every change the download manager reports. */
fun downloadGroupFlow(context: Context): Flow<List<TaskGroup>> = callbackFlow {
    DownloadUtils.initDownloadManager(context)
    val manager = DownloadUtils.downloadManager
    val listener = object : DownloadManager.Listener {
        override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
            trySend(Unit)
        }

        override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
            trySend(Unit)
        }
    }
    manager.addListener(listener)
    trySend(Unit)
    awaitClose { manager.removeListener(listener) }
}.conflate().map { downloadGroups(context) }.flowOn(Dispatchers.IO)
