package com.video.selection

import android.app.AlertDialog
import android.content.Context
import com.solrenix.film.video.data.VideoDetail

/** A plain list of videos to pick from (their titles); a pick goes to the handler given to [show]. */
class SimpleVideoListDialog(private val context: Context) {

    private var dialog: AlertDialog? = null

    fun show(videos: List<VideoDetail>, onSelect: (VideoDetail) -> Unit) {
        val items = videos.toList()
        dialog = AlertDialog.Builder(context)
            .setItems(items.map { it.title }.toTypedArray()) { _, which -> onSelect(items[which]) }
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
