package com.velvinia.vod.ui

import com.b.rv.itemtype.ItemHolder
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodSearchSuggest
import com.solrenix.film.video.data.VodSearchTab
import com.solrenix.film.video.ui.discover.VodSearchActivity

/**
 * Row clicks of the search screen, by [kind]: 0 a history word searches it again, 1 a suggestion and 3 a result open
 * the vod, 2 a channel tab searches the same keyword in that channel.
 */
class SearchItemHandler(private val activity: VodSearchActivity, private val kind: Int) : (ItemHolder, Any?) -> Unit {
    override fun invoke(holder: ItemHolder, item: Any?) {
        when (kind) {
            0 -> activity.applyKeyword(item as String)
            1 -> (item as VodSearchSuggest).let { activity.launchSearch(it.id, it.url) }
            2 -> {
                activity.page = (item as VodSearchTab).id
                activity.loadResults(append = true, fromApply = false)
            }
            else -> (item as VodCommon).let { activity.launchSearch(it.id, it.url) }
        }
    }
}
