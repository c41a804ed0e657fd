/*
 * Holds one user-menu entry with derived display values: the image URL, badge text and right icon
 * resource.
 */
package com.solrenix.film.user.data

import com.app.storage.DomainCache
import com.solrenix.film.user.R

/**
 * 用户菜单项数据类
 */
data class UserMenuItem(
    val title: String,
    val desc: String? = null,
    val imagePath: String? = null,
    val imageGroup: String? = null,
    val url: String? = null,
    val sku: String = "",
    val badge: Int = 0,
    val imageIcon: Int = 0,
    val showRightIcon: Boolean = true,
    val sort: Int
) {
    /**
     * 事件与SKU常量
     */
    companion object {
        const val EVENT_READ_MESSAGE = "event_read_message"
        const val SKU_MESSAGE = "msg"
    }
    /**
     * Resolved through DomainCache on every read from the path and group.
     */
    val image: String?
        get() = DomainCache.resolveUrl(imagePath, imageGroup)
    /**
     * Fixed at construction: a badge of 120 gives "99+", 5 gives "5", 0 gives "0".
     */
    val badgeText: String = if (badge > 99) "99+" else "$badge"
    /**
     * Without a right icon the value is 0, which is not a valid resource id.
     */
    val rightIconResId: Int = if (showRightIcon) R.drawable.commondm_ic_back_right else 0
}
