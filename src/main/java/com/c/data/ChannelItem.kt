package com.c.data

/**
 * The filter groups of one channel.
 */
data class ChannelItem(
    val channelId: String = "",
    val items: List<TagItem> = emptyList()
)
