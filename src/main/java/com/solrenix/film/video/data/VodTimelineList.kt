/*
 * A page of release-timeline days, each a VodTimeline, with its next string.
 */
package com.solrenix.film.video.data

data class VodTimelineList(
    val items: List<VodTimeline> = emptyList(),
    val next: String = ""
)
