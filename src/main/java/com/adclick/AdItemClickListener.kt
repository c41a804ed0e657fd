package com.adclick

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.app.storage.AppUtils
import com.c.marketing.base.ItemInfo
import com.quanerel.RouteRegistry

/**
 * A click on an ad of the player ([item], shown in [adView]; [kind] 3 is the pause ad): the ad
 * place is counted and the ad's link [url] opened.
 */
class AdItemClickListener(
    private val item: ItemInfo,
    private val kind: Int,
    private val adView: View,
    private val url: String,
) : View.OnClickListener {

    override fun onClick(view: View) {
        AppUtils.reportAdPlace(item.id)
        if (url.isEmpty()) return
        val uri = Uri.parse(url)
        RouteRegistry.route(view.context, uri, Bundle())
    }
}
