package com.lannodor

import android.net.Uri
import android.view.View
import com.b.rv.itemtype.ItemHolder
import com.c.data.VodDownloadItem
import com.quanerel.RouteRegistry
import com.solrenix.film.video.ui.shelf.DownloadListActivity

/**
 * A tap on a downloaded episode ([kind] 1): in edit mode it is picked or unpicked; otherwise the
 * episode plays (route vod/player with its vod and episode ids).
 */
class DownloadItemClickListener(
    private val item: VodDownloadItem,
    private val holder: ItemHolder,
    private val activity: DownloadListActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (activity.viewModel.isEditing) {
            val ids = activity.selectedEpisodeIds
            if (!ids.remove(item.episodeId)) ids.add(item.episodeId)
            activity.refreshItems(true)
        } else {
            RouteRegistry.route(activity, Uri.parse("vod/player?vodId=${item.id}&episodeId=${item.episodeId}"), null)
        }
    }
}
