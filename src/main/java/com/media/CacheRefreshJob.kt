package com.media

import android.content.Context
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Sends a snapshot of the current downloads once per second while the producer is active.
internal fun CacheRefreshJob(context: Context): suspend ProducerScope<List<*>>.() -> Unit = {
    val downloadManager = com.downloads.DownloadUtils.getDownloadTracker(context)
    while (isActive) {
        // trySend never suspends; if the channel buffer is full this snapshot is dropped and the
        // next one follows a second later. toList copies the values so the consumer gets a fixed
        // list.
        trySend(downloadManager.downloads.values.toList())
        delay(1000L)
    }
}
