package com.solrenix.film.video.data

/**
 * A filter option of a list page: the tab chip (com.c.data.TagTab) that item_vod_tab binds.
 */
typealias LanreRaItem = com.c.data.TagTab
