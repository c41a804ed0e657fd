package com.videodetail

import android.app.AlertDialog
import android.content.Context
import com.solrenix.film.video.data.VideoDetail

/**
 * The video detail page's pick list ("选集"): the titles of [videos]; a pick goes to [onSelect],
 * which closes the list itself.
 */
class EpisodeDialog(
    private val context: Context,
    private val videos: List<VideoDetail>,
    private val onSelect: (VideoDetail) -> Unit,
) {
    private var dialog: AlertDialog? = null

    fun show() {
        val items = videos.toList()
        dialog = AlertDialog.Builder(context)
            .setTitle("选集")
            .setItems(items.map { it.title }.toTypedArray()) { _, which -> onSelect(items[which]) }
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
