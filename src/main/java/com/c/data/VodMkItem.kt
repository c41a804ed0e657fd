package com.c.data

/**
 * A marketing (ad) row; data names its ad place.
 */
interface VodMkItem : VodListItem {
    val data: String
}
