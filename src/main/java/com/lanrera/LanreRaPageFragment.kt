/*
 * Shows a page list in a fragment, with a column count and an optional JSON string read from its
 * arguments. On bind, the JSON is parsed into LanreRaPageData with a Moshi instance from
 * ServiceLocator, and its items go to the list.
 */
package com.lanrera

import com.extra.IntentExtra as ArgDelegate
import com.gallenia.BaseDialogFragment as BaseFragment
import com.ext.bindView
import com.c.data.LanreRaPageData
import com.c.ui.widget.SimpleLanreRaPageList
import com.hkanD1777250902.t160154.R
import com.service.ServiceLocator
import com.squareup.moshi.Moshi

class LanreRaPageFragment : BaseFragment(R.layout.fragment_vod_tab_page) {

    private val cols: Int by ArgDelegate()
    private val subSection: String? by ArgDelegate("", 2)

    private val pageList by bindView<SimpleLanreRaPageList>(this, R.id.page_list)

    override fun onBindPage() {
        // A null argument skips parsing, which leaves the list with no items.
        val data = subSection?.let { ServiceLocator.getService(Moshi::class.java, Moshi::class.java.name)!!.adapter(LanreRaPageData::class.java).fromJson(it) }
        val items = data?.items ?: emptyList()
        pageList.setCols(cols)
        pageList.setItems(items)
    }

}
