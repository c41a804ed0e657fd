/*
 * Describes one group of tasks and turns its fields into display text, a cover Uri and a route
 * string. The description reuses the count and channel helpers, and the label and link helpers
 * switch between single-item and multi-item forms based on count.
 */
package com.c.data

import android.net.Uri
import com.base.appContext
import com.app.storage.AppConfig
import com.util.taskCoverFile
import com.util.toSizeText

data class TaskGroup(
    val group: String,
    val title: String,
    val channelId: String,
    val channelName: String,
    val coverPath: String,
    val totalSize: Long,
    val count: Int,
    val firstEpisodeId: String,
    val firstEpisodeTitle: String,
    /**直链数据**/
    val taskItemUrls: List<String> = emptyList(),
    var isSelected: Boolean = false,
    var isEditMod: Boolean = false
) {
    fun getTotalText() = "共${count}个"
    fun getChannelIdText(): String {
        return if (channelName.isEmpty()) {
            // Only used when channelName is empty: finds the vodTabs entry whose channelId,
            // compared as a string, equals channelId, or gives empty text when none matches.
            AppConfig.INSTANCE.initData.vodTabs.find { tab -> tab.channelId.toString() == channelId }?.text
                ?: ""
        } else {
            channelName
        }
    }

    fun getGroupDesc(): String {
        // The channel segment is added only when some channel text resolves, and getChannelIdText
        // may run twice here.
        return if (getChannelIdText().isEmpty()) {
            "${getTotalText()} · ${totalSize.toSizeText()} "
        } else "${getTotalText()} · ${totalSize.toSizeText()} · ${getChannelIdText()}"
    }

    fun getTopRightLabel(): String {
        // Gives mp4 only when there is exactly one url and it contains mp4 anywhere in it, so two
        // urls always give empty text.
        if (taskItemUrls.size == 1) {
            val link = taskItemUrls.firstOrNull()
            if (!link.isNullOrEmpty() && link.contains("mp4")) {
                return "mp4"
            }
        }
        return ""
    }

    fun getBottomLabel() =
        if (count == 1 && firstEpisodeTitle.isNotEmpty())
            firstEpisodeTitle else getTotalText()

    fun getCoverFile(): Uri? {
        val file = taskCoverFile(appContext(), group)
        // A cover file that exists on disk wins over coverPath, and null is returned only when
        // neither is available.
        if (!file.exists() && coverPath.isEmpty()) {
            return null
        }
        val path = if (file.exists()) {
            file.absoluteFile.toString()
        } else coverPath
        return Uri.parse(path)
    }

    fun getLinkUrl(): String {
        // A count of 1 with an episode id goes straight to the player; any other case opens the
        // list, with the title URL-encoded.
        return if (count == 1 && firstEpisodeId.isNotEmpty()) {
            "vod/player?vodId=$group&episodeId=$firstEpisodeId"
        } else "user/download_list?groupId=$group&vodTitle=${Uri.encode(title)}"
    }
}
