package com.lannodor.actions

import android.content.DialogInterface
import com.c.data.VodDownloadItem
import com.c.download.ExDownloadService
import com.google.android.exoplayer2.offline.DownloadService
import com.solrenix.film.video.ui.shelf.DownloadListActivity

/**
 * The delete confirmation of the download screens: [kind] 0 removes the picked downloads and leaves
 * edit mode — on the downloaded-episodes screen ([DownloadListActivity]) the picked episodes (each by
 * its media url, the download id), on the finished-titles page ([TaskGroupPageState]) every episode
 * of the picked titles; 1 only closes the dialog.
 */
class DeleteDialogListener(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (kind == 0) {
            if (target is TaskGroupPageState) {
                target.deleteSelected()
            } else {
                val activity = target as DownloadListActivity
                val picked = activity.items.filter { it.episodeId in activity.selectedEpisodeIds }
                picked.forEach { item: VodDownloadItem ->
                    DownloadService.sendRemoveDownload(activity, ExDownloadService::class.java, item.url, false)
                }
                activity.items.removeAll(picked.toSet())
                activity.viewModel.setEditing(false)
                activity.viewModel.deleteEvent.postValue(Any())
            }
        }
        dialog.dismiss()
    }
}
