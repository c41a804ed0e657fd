package com.c.data

import android.net.Uri
import com.base.appContext
import com.util.taskCoverFile
import com.util.toSizeText

/**
 * One downloaded (or downloading) episode. id is the vod id, which groups the episodes of one vod;
 * url is the episode's media url. downloadSize is in bytes, playPosition in milliseconds.
 * The item is stored as JSON in the download request's data.
 */
data class VodDownloadItem(
    val id: String,
    val title: String,
    val url: String,
    val coverUrl: String,
    val episodeId: String,
    val episodeVodId: String,
    val episodeTitle: String,
    val episodeIndex: Int,
    val siteId: String,
    val siteName: String,
    val channelId: String,
    val channelName: String,
    val downloadSize: Long = 0,
    val playPosition: Long = 0,
    val isSelected: Boolean = false,
    val checked: Boolean = false
) {
    /** The list is in edit mode when its items are shown with check boxes. */
    val isEditMod: Boolean
        get() = checked

    val downloadSizeText: String
        get() = downloadSize.toSizeText()

    /** Empty until the episode has been watched; then the position as m:ss or h:mm:ss. */
    val playPositionText: String
        get() {
            if (playPosition <= 0) return ""
            val total = playPosition / 1000
            val h = total / 3600
            val m = total % 3600 / 60
            val s = total % 60
            return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
        }

    val bottomLabel: String
        get() = episodeTitle

    /** "mp4" for a direct mp4 link, else nothing. */
    val topRightLabel: String
        get() = if (url.contains("mp4")) "mp4" else ""

    /** A locally saved cover wins over the remote one; null when there is neither. */
    val coverFile: Uri?
        get() {
            val file = taskCoverFile(appContext(), id)
            if (file.exists()) return Uri.parse(file.absoluteFile.toString())
            return if (coverUrl.isEmpty()) null else Uri.parse(coverUrl)
        }
}
