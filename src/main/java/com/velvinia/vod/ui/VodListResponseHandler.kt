/*
 * Processes the result of a category list request for VodListCategoryActivity. caseIndex 0
 * receives an XuSimpleResult, any other index receives the Throwable of a failed call, and refresh
 * tells a first-page load apart from a load-more page. On a successful refresh the handler may
 * rebuild the grid adapter for the response style, fills the tag or category row and the sort row
 * once, and sets the filter bar's visibility. Every success then hands the items and the next
 * cursor to the adapter. A failed refresh shows the error state with a CategoryListActions retry,
 * and a failed load-more page shows an error footer.
 */
package com.velvinia.vod.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.adapter.AdapterDataSetter
import com.app.storage.AppUtils
import com.c.data.XuSimpleResult
import com.common.AppVersionUtils
import com.http.ErrorCounter
import com.listener.AdapterConfig
import com.peldero.LoadMoreAdapter
import com.pelsarix.StatusPresenter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodList
import com.solrenix.film.video.data.LanreRaItem
import com.solrenix.film.video.ui.discover.VodListCategoryActivity
import com.lanvotro.StateController

class VodListResponseHandler(
    private val refresh: Boolean,
    private val activity: VodListCategoryActivity,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    public final override fun invoke(p0: Any?): Any? {
            when (caseIndex) {
                0 -> {
                    val it = p0 as XuSimpleResult<*>
                    // Only a refresh drives the page-level state view and the shared ErrorCounter,
                    // which is reset to 0 here and raised by the error branch.
                    if (refresh) {
                        AppVersionUtils.log("xxx " + ErrorCounter.count)
                        ErrorCounter.count = 0
                        if (it.isSuccess) {
                            (activity.toolbarBinding.value as StateController).showContent()
                        } else {
                            (activity.toolbarBinding.value as StateController).showError()
                            // The retry is CategoryListActions case 2, which calls loadData(true).
                            activity.setRetryAction(CategoryListActions(activity, 2))
                        }
                    }
                    if (it.isSuccess) {
                        // Styles above 1 swap in a two-column grid on refresh: style 2 uses the
                        // item_vod_sub_cate2 layout and any higher style uses item_vod_sub_cate12.
                        // Style 1 or below keeps the adapter already attached.
                        if (refresh && (it.data as VodList).style > 1) {
                            if ((it.data as VodList).style == 2) {
                                activity.binding.recyclerView.layoutManager =
                                    GridLayoutManager(activity, 2)
                                activity.videoAdapter = LoadMoreAdapter(
                                    AdapterConfig(
                                        VodCommon::class.java, R.layout.item_vod_sub_cate2,
                                        ItemClickBinder(null, 4) as (com.b.rv.itemtype.ItemHolder, Any?) -> Unit
                                    )
                                )
                            } else {
                                activity.binding.recyclerView.layoutManager =
                                    GridLayoutManager(activity, 2)
                                activity.videoAdapter = LoadMoreAdapter(
                                    AdapterConfig(
                                        VodCommon::class.java, R.layout.item_vod_sub_cate12,
                                        Cate12ItemClickBinder(null, 4)
                                    )
                                )
                            }
                            activity.videoAdapter.footer.presenter = StatusPresenter(0, 15)
                            activity.binding.recyclerView.adapter = activity.videoAdapter
                            // Load more stays off while the new adapter is wired and its callback
                            // is set, and it is turned on just below for every successful
                            // response.
                            activity.videoAdapter.setLoadMoreEnabled(false)
                            activity.videoAdapter.setLoadMoreCallback(LoadMoreAction(activity, 0))
                        }
                        activity.videoAdapter.setLoadMoreEnabled(true)
                        if (refresh) {
                            // The filter rows are filled only while topAdapter is empty, so later
                            // refreshes keep the chips and the user's selection.
                            if (activity.topAdapter.items.size < 1) {
                                // hasTagFilter picks the tag fields over the category fields, and
                                // an empty id leaves the current filterId as it was.
                                val tagId =
                                    if (activity.hasTagFilter) (it.data as VodList).tag else (it.data as VodList).category
                                if (tagId.isNotEmpty()) {
                                    activity.filterId = tagId
                                }
                                val tags =
                                    if (activity.hasTagFilter) (it.data as VodList).tags else (it.data as VodList).categories
                                if (!tags.isNullOrEmpty()) {
                                    activity.binding.categoryFilter.visibility = View.VISIBLE
                                    AppUtils.logError("filter ${activity.filterId}=${activity.filterId} | ${tags.size}")
                                    AdapterDataSetter.setItems(
                                        activity.topAdapter,
                                        tags.map {
                                            // Each chip is selected only when its id equals
                                            // filterId; for example, filterId 7 with tags of ids 5
                                            // and 7 selects just the second.
                                            it.copy(isSelected = it.id == activity.filterId)
                                        }
                                    )
                                } else {
                                    // With no tags the category row is hidden, and that visibility
                                    // feeds the filterGroup check below.
                                    activity.binding.categoryFilter.visibility = View.GONE
                                }
                            }
                            if (activity.tabAdapter.items.size < 1) {
                                val sorts = (it.data as VodList).sorts
                                val sort = (it.data as VodList).sort
                                // extraLabel becomes the name of the sort whose id matches the
                                // response's sort, or null when none matches or sorts is null.
                                activity.extraLabel =
                                    sorts?.firstOrNull { it: LanreRaItem -> it.id == sort }?.name
                                if (!sorts.isNullOrEmpty()) {
                                    activity.binding.sortFilter.visibility = View.VISIBLE
                                    AppUtils.logError("filter sort ${(it.data as VodList).sort}=${activity.sort} | ${sorts.size}")
                                    AdapterDataSetter.setItems(
                                        activity.tabAdapter,
                                        sorts.map {
                                            if (it.id == sort) {
                                                it.name
                                            }
                                            // The sort chip whose id matches the response's sort
                                            // id is marked selected, and the rest are cleared.
                                            it.copy(isSelected = it.id == sort)
                                        }
                                    )
                                } else {
                                    activity.binding.sortFilter.visibility = View.GONE
                                }
                            }
                            // The whole filter bar is hidden only when both rows are hidden. This
                            // runs on every refresh and also reads visibilities set by earlier
                            // refreshes.
                            activity.binding.filterGroup.visibility =
                                if (activity.binding.sortFilter.visibility != View.VISIBLE && activity.binding.categoryFilter.visibility != View.VISIBLE) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                        }
                        activity.videoAdapter.setFooterText((it.data as VodList).next)
                        // hasMore is true only when next is non-empty, so a next of "" gives
                        // false.
                        activity.videoAdapter.updateItems(
                            (it.data as VodList).items,
                            (it.data as VodList).next.isNotEmpty(),
                            refresh
                        )
                        
                    }
                    
                }
                
                else -> {
                    val it = p0 as Throwable
                    AppVersionUtils.log("catch vod " + it)
                    // A failed refresh increments ErrorCounter and shows the error state with
                    // CategoryListActions case 3, which also reloads through loadData(true).
                    if (refresh) {
                        AppVersionUtils.log("xxx " + ErrorCounter.count)
                        ErrorCounter.count++
                        
                        (activity.toolbarBinding.value as StateController).showError()
                        activity.setRetryAction(CategoryListActions(activity, 3))
                    } else {
                        // A failed load-more page only flags the footer and clears the retry
                        // action, and the items already loaded stay visible.
                        activity.videoAdapter.setFooterError()
                        activity.setRetryAction(null)
                    }
                    
                    
                }
                
            }
            return Unit
    }
}
