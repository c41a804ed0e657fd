/*
 * Reads the download items for the activity's group on the IO dispatcher, then fills each item's
 * play position from the local episode store. It stores the list on the activity, switches the
 * state layout between empty and content, sorts by title and hands the list to the adapter. Only
 * the read runs on IO, and the steps after it run on the caller's dispatcher.
 */
package com.lannodor.actions

import com.download.LocalEpisodeStore
import com.log.printLog
import com.adapter.setItems
import com.solrenix.film.video.ui.shelf.DownloadListActivity
import com.storage.readDownloadItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDownloadItems(
    private val activity: DownloadListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val items = withContext(Dispatchers.IO) {
            readDownloadItems(activity, activity.groupName)
        }
        val list = items.map { item ->
            val episodeId = item.episodeId
            // The store is loaded again for every item, and an episode missing from it gets
            // playPosition 0.
            val e = LocalEpisodeStore.load().list.firstOrNull { freshItem ->
                freshItem.episodeId == episodeId
            }
            item.copy(playPosition = e?.playPosition ?: 0)
        }
        printLog(" list----iiii ${list.size}")
        activity.items = list.toMutableList()
        if (activity.items.isEmpty()) {
            activity.stateLayout.showEmpty()
        } else {
            activity.stateLayout.showContent()
        }
        if (activity.items.size > 1) {
            // Sorting happens in place before the adapter receives the list, so rows appear in
            // title order.
            activity.items.sortBy { it.title }
        }

        activity.adapter.setItems(activity.items)
    }
}
