/*
 * Reloads the Netflix VOD list from the first page when events arrive, with mode choosing how the
 * item is read. In modes 0 and 1 the item is cast to LineItem and the list always reloads. In any
 * other mode, such as the 2 that VodNetflixFragment uses for SubscribeEvents, it reloads only when
 * the SubscribeResult id matches an item in the adapter.
 */
package com.home.vod

import com.c.data.LineItem
import com.c.data.SubscribeResult
import com.c.data.VodListItem
import com.block.BlockUtils.findBlock as findById

class NetflixSubscribeHandler(
    private val fragment: VodNetflixFragment,
    private val mode: Int
):(Any)->Unit {
    override fun invoke(item: Any) {
        if (mode != 0) {
            if (mode != 1) {
                val eventData = item as SubscribeResult
                val id = eventData.id
                val adapter = fragment.adapter
                // An empty list skips the lookup, so no reload happens before the first load has
                // filled the adapter.
                if (adapter.items.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    if (findById(id, adapter.items as List<VodListItem>) != null) {
                        fragment.loadData(true)
                    }
                }
            } else {
                item as LineItem
                fragment.loadData(true)
            }
        } else {
            item as LineItem
            fragment.loadData(true)
        }
    }
}
