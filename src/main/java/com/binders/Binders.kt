package com.binders

import com.b.rv.itemtype.ItemHolder
import com.jalnenor.BindingFinder
import com.jalnenor.ItemBinder
import com.listener.itemViewBind
import com.quavitix.click.ClickDispatcher

/**
 * Row binder of the home block layouts: a given [onClick] is wired to the row, then the item goes
 * to the row's data binding under [itemId].
 */
class BlockBinder(
    private val onClick: ((ItemHolder, Any?) -> Unit)?,
    private val itemId: Int
) : (ItemHolder, Any?) -> Unit {
    override fun invoke(holder: ItemHolder, item: Any?) {
        if (onClick != null) {
            holder.itemView.setOnClickListener(ClickDispatcher(onClick, holder, item, 0))
        }
        BindingFinder.getBinding<ItemBinder>(holder.itemView)?.setVariable(itemId, item)
    }
}

/** Row binder of the home ad rows: the row view binds the ad item itself. */
class AdViewBinder : (ItemHolder, Any?) -> Unit {
    override fun invoke(holder: ItemHolder, item: Any?) = itemViewBind(holder, item)
}

typealias VodSectionBinder = BlockBinder
typealias VodSection2Binder = BlockBinder
typealias VodSection3Binder = BlockBinder
typealias VodSection4Binder = BlockBinder
typealias VodSection5Binder = BlockBinder
typealias VodRankBinder = BlockBinder
typealias VodTopicBinder = BlockBinder
typealias VodNavLinkBinder = BlockBinder
typealias VodHotBinder = BlockBinder
typealias Vod1Binder = BlockBinder
typealias Vod2Binder = BlockBinder
typealias Vod3Binder = BlockBinder
typealias Vod4Binder = BlockBinder
typealias Vod5Binder = BlockBinder
typealias Vod6Binder = BlockBinder
typealias Vod8Binder = BlockBinder
typealias Vod9Binder = BlockBinder
typealias Vod10Binder = BlockBinder
typealias VodLabel1Binder = BlockBinder
typealias VodCategory1Binder = BlockBinder
typealias VodTipBinder = BlockBinder

typealias VodAdHomeBinder = AdViewBinder
typealias VodAdHome2Binder = AdViewBinder
typealias VodAdHomeChannelBinder = AdViewBinder
typealias VodAdHomeChannel2Binder = AdViewBinder
typealias VodAdTopicBinder = AdViewBinder
typealias VodAdNetflixNewBinder = AdViewBinder
