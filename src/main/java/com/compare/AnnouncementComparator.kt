package com.compare

import com.c.data.Announcement

/**
 * Orders announcements. kind 5 (the stored list): newest start first. Any other kind (picking the
 * one to show): the one shown longest ago first, then the newest start.
 */
class AnnouncementComparator(private val kind: Int) : Comparator<Announcement> {
    override fun compare(a: Announcement, b: Announcement): Int = when (kind) {
        5 -> b.startTime.compareTo(a.startTime)
        else -> a.lastDisplayAt.compareTo(b.lastDisplayAt).takeIf { it != 0 } ?: b.startTime.compareTo(a.startTime)
    }
}
