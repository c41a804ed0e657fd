/*
 * Handles callbacks for a topic-page fragment, with caseIndex choosing the reaction to one
 * argument: retry-line taps reload, a top-button tap scrolls up and re-expands the app bar, and a
 * subscription event reloads when it matches a loaded block. A data result rebuilds the item list
 * and banner, and any index above 4 treats the argument as a failure. Each failure path passes a
 * new instance of this class to setLineRetry, so the next retry tap comes back through index 0 or
 * 2. Both of those force a reload. The argument must have the type its case casts to, or the cast
 * throws ClassCastException.
 */
package com.home.vod

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.adapter.AdapterDataSetter
import com.block.BlockUtils
import com.c.data.LineItem
import com.c.data.SubscribeResult
import com.c.data.VodBannerItem
import com.c.data.XuSimpleResult
import com.collectionext.ListUtils
import com.app.storage.AppUtils
import com.common.AppVersionUtils
import com.ext.arrayAsList
import com.google.android.material.appbar.AppBarLayout
import com.adapter.ItemAdapter
import com.loading.Loader
import com.pelsarix.StatusPresenter
import com.http.ErrorCounter
import com.solrenix.film.video.data.VodHomeData
import com.solrenix.film.video.data.VodTip
import kotlinx.coroutines.CancellationException

class VodChannelCallback(
    val owner: VodTopicFragment,
    val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        val x = owner
        when (caseIndex) {
            0 -> {
                // The cast only checks the type; the line item's content is not used and the
                // reload is always forced.
                it as LineItem
                x.reloadData(true)
            }
            1 -> {
                val view = it as View
                // Scrolling to the top and setting the behavior offset to 0 shows the app bar
                // fully expanded again; a behavior of another type is left as it is.
                x.getRecyclerList().scrollToPosition(0)
                val layoutParams = (x.appBar.value as AppBarLayout).layoutParams
                val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
                if (behavior is AppBarLayout.Behavior) {
                    if (behavior.topAndBottomOffset != 0) {
                        behavior.setTopAndBottomOffset(0)
                    }
                }
                view.visibility = View.GONE
            }
            2 -> {
                it as LineItem
                x.reloadData(true)
            }
            3 -> {
                val r = it as SubscribeResult
                val id = r.id
                val homeData = x.homeData
                // The reload only happens when the subscribed id belongs to a loaded block; with
                // no home data yet, the event is ignored.
                if (homeData != null && BlockUtils.findBlock(id, homeData.blocks) != null) {
                    x.reloadData(true)
                }
            }
            4 -> {
                val r = it as XuSimpleResult<*>
                if (r.isSuccess) {
                    // The data is stored first because the list rebuild below reads it back from
                    // the fragment; a null payload leaves the list empty.
                    x.homeData = r.data as VodHomeData?
                    val loader = x.loader
                    if ((loader.value as Loader).isActive()) {
                        (loader.value as Loader).stop()
                    }
                    AppVersionUtils.log("xxx " + ErrorCounter.count)
                    // A success resets the shared error counter that the failure case increments.
                    ErrorCounter.count = 0
                    x.getStateController().showContent()

                    val mutableList = x.items
                    // The list is cleared before the refill, so repeated successes do not
                    // duplicate items; with null home data the adapter receives an empty list.
                    mutableList.clear()

                    val homeData = x.homeData
                    if (homeData != null) {
                        mutableList.addAll(ListUtils.toItemList(homeData.blocks))

                        // search entry with a hint picked from the preset list
                        val hint = ListUtils.pickOne(arrayAsList(StatusPresenter.SEARCH_HINTS)) as String
                        // The tip is appended after all block items, so it is always the last row.
                        mutableList.add(VodTip(hint, "vod/search"))

                        val banners = homeData.banners
                        // The banner is visible only when it has at least one item; otherwise it
                        // is hidden, which also hides banners left from an earlier load.
                        if (banners != null && banners.data.isNotEmpty()) {
                            x.getBanner().visibility = View.VISIBLE
                            val data: List<VodBannerItem> = banners.data
                            x.getBanner().setDatas(data)
                        } else {
                            x.getBanner().visibility = View.GONE
                        }
                    }

                    AdapterDataSetter.setItems(x.adapter.value as ItemAdapter, mutableList)
                } else {
                    x.getStateController().showError()
                    // The retry goes to index 2, which forces a reload.
                    x.setLineRetry(VodChannelCallback(x, 2))
                }
            }
            else -> {
                val e = it as Throwable
                AppVersionUtils.log("xxx " + ErrorCounter.count)
                ErrorCounter.count++
                AppUtils.log("FixHChannel Vod $e")
                // A cancelled request is still counted and logged, but it shows no error state and
                // sets no retry.
                if (e !is CancellationException) {
                    x.getStateController().showError()
                    x.setLineRetry(VodChannelCallback(x, 0))
                }
            }
        }
    }
}
