package com.download

import com.base.appContext
import com.c.data.VodDownloadItem

/** The episodes kept on this device: the finished downloads' items, with the play position each holds. */
object LocalEpisodeStore {
    fun load(): LocalEpisodes = LocalEpisodes(finishedDownloadItems(appContext()))
}

class LocalEpisodes(val list: List<VodDownloadItem>)
