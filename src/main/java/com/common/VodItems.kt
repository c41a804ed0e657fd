package com.common

import com.solrenix.film.video.data.VodTimeline

/** The list rows a page of items shows. */
object VodItems {

    /** A timeline page's rows: its items (films and ads) in the server's order. */
    @JvmStatic
    fun fromTimeline(items: List<VodTimeline>): List<Any> = items.toList()
}
