package com.c.data

import com.app.storage.DomainCache
import com.app.storage.GroupDataStore

/**
 * An image stored under a static group: imagePath is resolved against the group's chosen host.
 */
data class StaticImage(
    val id: String = "",
    val imagePath: String = "",
    val imageGroup: String = ""
) {
    /**
     * Null when the path or group is empty, or the group has no known host.
     */
    fun imageUrl(): String? = DomainCache.resolveUrl(imagePath, imageGroup)

    /**
     * Index of the host chosen for the group (the node with hy 0, else the first), 0 when the
     * group is unknown. Used with the group in image cache keys.
     */
    fun imageIndex(): Int {
        val group = GroupDataStore.INSTANCE.getStaticGroupList().list.firstOrNull { it.id == imageGroup }
            ?: return 0
        return (group.url.firstOrNull { it.hy == 0 } ?: group.url.firstOrNull())?.index ?: 0
    }
}
