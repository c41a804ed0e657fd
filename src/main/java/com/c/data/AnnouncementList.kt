/*
 * Wraps the main-screen notices; the list is empty when none are sent.
 */
package com.c.data

data class AnnouncementList(
    val list: List<Announcement> = emptyList()
)
