package com.storage

import android.content.Context
import com.c.data.VodDownloadItem
import com.download.finishedDownloadItems

/** The finished episodes of one title ([groupId], the vod id), blocking: call off the main thread. */
fun readDownloadItems(context: Context, groupId: String): List<VodDownloadItem> =
    finishedDownloadItems(context).filter { it.id == groupId }
