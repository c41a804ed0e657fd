package com.sorting

import com.c.data.VodDownloadItem

/** The order of a list's rows ([kind] 19: downloaded episodes by episode number). */
class ItemComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        (a as VodDownloadItem).episodeIndex.compareTo((b as VodDownloadItem).episodeIndex)
}
