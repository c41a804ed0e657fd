/*
 * Builds image URLs by joining a group's domain with the file name of an image path. loadGroups
 * stores the groups, and only when no domain list is stored yet, picks one node per group, stores
 * those nodes as the domain list and caches each domain in memory. resolveUrl checks the memory
 * cache first, then falls back to the stored domain list and caches any hit.
 */
package com.app.storage

import com.common.AppVersionUtils
import com.c.data.StaticDomainList
import com.c.data.StaticGroup
import com.c.data.StaticGroupItem
import com.c.data.StaticGroupList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import okhttp3.OkHttpClient
import kotlin.coroutines.CoroutineContext

object DomainCache : CoroutineScope {
    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    // 缓存每个 groupId 对应的 domain
    private val domainByGroup = mutableMapOf<String, String>()

    // 缓存每个 groupId 对应的 index
    private val indexByGroup = mutableMapOf<String, Int>()

    lateinit var httpClient: OkHttpClient


    /**
     * Returns null for a null argument. A path starting with "http" (which also covers "https")
     * comes back unchanged even when groupId is empty, because that check runs before the empty
     * checks.
     */
    fun resolveUrl(imageUrl: String?, groupId: String?): String? {
        if (imageUrl == null || groupId == null) {
            return null
        }

        // 网络地址直接返回
        if (imageUrl.isNotEmpty() && imageUrl.startsWith("http")) {
            return imageUrl
        }

        if (imageUrl.isEmpty() || groupId.isEmpty()) {
            return null
        }

        val url = buildGroupUrl(imageUrl, groupId)
        return url
    }


    /**
     * Only the text after the last '/' is kept: path "a/b/c.png" with domain D gives "D/c.png",
     * and a path with no '/' is used whole. Returns null when the group is neither cached nor in
     * the stored domain list.
     */
    private fun buildGroupUrl(imagePath: String, groupId: String): String? {
        // 先用缓存的 domain
        val domain = domainByGroup[groupId]
        if (domain != null) {
            return "$domain/${imagePath.substringAfterLast('/')}"
        }
        // 缓存没有再查一次
        val group = findGroup(groupId)
        return if (group != null) {
            "${group.domain}/${imagePath.substringAfterLast('/')}"
        } else null
    }


    /**
     * Groups are stored on every call, but domain nodes are built only while the stored domain
     * list is empty. Later calls neither replace that list nor refill the maps.
     */
    fun loadGroups(groups: List<StaticGroup>) {
        if (groups.isNullOrEmpty()) {
            return
        }
        GroupDataStore.setGroupList(StaticGroupList(groups))
        val groupList = GroupDataStore.getGroupList().list
        if (groupList.isEmpty()) return

        if (GroupDataStore.getDomainList().list.isEmpty()) {
            val domainList: MutableList<StaticGroupItem> = ArrayList()
            groupList.forEach { group ->
                val groupId = group.id

                if (group.url.isNotEmpty()) {
                    // Takes the first node whose hy is 0, or else the group's first node, which
                    // exists because url was checked to be non-empty.
                    val firstNode = group.url.firstOrNull { it.hy == 0 } ?: group.url.first()
                    val domainNode = firstNode.copy(groupId =  groupId)
                    cacheGroup(groupId, domainNode)
                    domainList.add(domainNode)
                }
            }

            if (domainList.isNotEmpty()) {
                GroupDataStore.setDomainList(StaticDomainList(domainList))
            }
        }

    }


    private fun cacheGroup(groupId: String, domainNode: StaticGroupItem) {
        domainByGroup[groupId] = domainNode.domain
        indexByGroup[groupId] = domainNode.index
    }

    private fun findGroup(groupId: String): StaticGroupItem? {
        val domain = GroupDataStore.getDomainList().list
        AppVersionUtils.log("DomainS find $groupId -> ${domain.size}")
        if (domain.isNotEmpty()) {
            val item = domain.firstOrNull { it.groupId == groupId }
            item?.let {
                cacheGroup(groupId, item)
                return item
            }
        }
        return null
    }

}
