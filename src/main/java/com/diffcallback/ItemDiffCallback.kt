package com.diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.c.data.VodDownloadItem

/** How two lists' rows compare ([kind] 0: downloaded episodes, the same episode by its id; changed when any field differs). */
class ItemDiffCallback(private val kind: Int) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as VodDownloadItem).episodeId == (newItem as VodDownloadItem).episodeId

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
