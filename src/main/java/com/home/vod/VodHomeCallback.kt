/*
 * Handles callbacks for the home fragment, with caseIndex choosing how one argument is handled.
 * Indexes 0 and 1 take the main data result and its failure, and 9 refetches when a subscription
 * touches a loaded block. Indexes 6, 7, 8 and any index above 9 keep the history section in step
 * with the account and with history results. The remaining cases handle retry taps, the top button
 * and removing the subscribe tip. State is shared through the fragment's homeData and
 * historySection, and every list change goes through updateList. Failures set a retry built from
 * this class, so a retry tap returns here at index 2 or 5.
 */
package com.home.vod

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.account.AccountManager
import com.b.bk.BKFrameLayout
import com.block.BlockUtils
import com.c.data.Header
import com.c.data.LineItem
import com.c.data.SubscribeResult
import com.c.data.XuSimpleResult
import com.app.storage.AppUtils
import com.common.AppVersionUtils
import com.ext.dpToPx
import com.google.android.material.appbar.AppBarLayout
import com.http.ErrorCounter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.Vod1
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodHomeData
import com.solrenix.film.video.data.VodSection
import com.solrenix.film.video.ui.home.VodSubscribeTipView
import kotlinx.coroutines.CancellationException

class VodHomeCallback(
    val owner: VodHomeFragment,
    val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // The section is only assigned in the history case, and only for a non-empty successful
        // result.
        var section: VodSection? = null
        val y = owner
        when (caseIndex) {
            0 -> {
                val result = p1 as XuSimpleResult<*>
                if (result.isSuccess) {
                    // The data is stored before updateList(true) so the redraw reads the new
                    // value.
                    y.homeData = result.data as VodHomeData?
                    y.updateList(true)
                } else {
                    y.getStateController().showError()
                    // The retry at index 2 forces a reload.
                    y.setLineRetry(VodHomeCallback(y, 2))
                }
            }
            1 -> {
                val t = p1 as Throwable
                AppVersionUtils.log("xxx " + ErrorCounter.count)
                // This is the main error counter; history results reset a separate historyCount.
                ErrorCounter.count++
                AppUtils.logError("FixHome Vod $t")
                if (t !is CancellationException) {
                    y.getStateController().showError()
                    // The retry at index 5 forces a reload just as index 2 does.
                    y.setLineRetry(VodHomeCallback(y, 5))
                }
            }
            2 -> {
                p1 as LineItem
                y.reloadData(true)
            }
            3 -> {
                val view = p1 as View
                y.getRecyclerList().scrollToPosition(0)
                val layoutParams = (y.appBar.value as AppBarLayout).layoutParams
                val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
                if (behavior is AppBarLayout.Behavior) {
                    if (behavior.topAndBottomOffset != 0) {
                        behavior.setTopAndBottomOffset(0)
                    }
                }
                view.visibility = View.GONE
            }
            4 -> {
                val other = p1 as String
                AppUtils.logError("click $other")
                // The tip is looked up by id and detached from its parent; if the root view or the
                // tip is already gone, only the margin change below runs.
                val root = y.view
                if (root != null) {
                    val tip = root.findViewById<VodSubscribeTipView>(R.id.lyt_subscribe)
                    if (tip != null) {
                        (tip.parent as ViewGroup).removeView(tip)
                    }
                }

                val button = y.btnTop.value as BKFrameLayout
                val params = button.layoutParams as ViewGroup.MarginLayoutParams
                // The bottom margin becomes 15 dp in pixels for the current density (for example,
                // 45 px at density 3.0); reassigning layoutParams makes the view lay out again
                // with it.
                params.setMargins(0, 0, 0, dpToPx(y.resources, 15).toInt())
                button.layoutParams = params
            }
            5 -> {
                p1 as LineItem
                y.reloadData(true)
            }
            6 -> {
                AppUtils.logError("testMe onIdChanged vod")
                // When the account is bound, the history is fetched again; otherwise the history
                // section is dropped at once and the list is redrawn without it.
                if (AccountManager.isLoginBound()) {
                    y.loadHistory()
                } else {
                    y.historySection = null
                    y.updateList(false)
                }
            }
            7 -> {
                // The string is only type-checked; both index 7 and index 8 refetch the history.
                p1 as String
                y.loadHistory()
            }
            8 -> {
                p1 as String
                y.loadHistory()
            }
            9 -> {
                val t = p1 as SubscribeResult
                val id = t.id
                val data = y.homeData
                // A matching block triggers requestVodData rather than reloadData.
                if (data != null && BlockUtils.findBlock(id, data.blocks) != null) {
                    y.requestVodData()
                }
            }
            else -> {
                val baseResult = p1 as XuSimpleResult<*>
                // historyCount is reset for every history result, whether or not it succeeded; a
                // failed result leaves the shown history unchanged.
                ErrorCounter.historyCount = 0
                if (baseResult.isSuccess) {
                    // An empty history leaves section null, so the stored history section becomes
                    // null and the list is redrawn only if a history section was shown before.
                    if (!(baseResult.data as Collection<*>).isEmpty()) {
                        val title = y.getString(R.string.video_history_title)
                        val header = Header(title, actionUrl = "user/history?tab=vod")
                        // Each item must be a VodCommon, and it is copied into a Vod1 with 0 and
                        // an empty string in the second and fourth fields; the index is ignored.
                        val list = (baseResult.data as Iterable<*>).mapIndexed { _, item ->
                            val common = item as VodCommon
                            Vod1(
                                common.id,
                                0,
                                common.title,
                                "",
                                common.imagePath,
                                common.imageGroup,
                                common.url,
                                common.topRightLabel,
                                common.topLeftLabel,
                                common.bottomLabel,
                                common.labels,
                                common.summary,
                                common.createdAt,
                                common.updatedAt,
                                common.playCount,
                                common.duration
                            )
                        }
                        section = VodSection(0, header, list)
                    }
                    // The old state is read before it is overwritten, so that clearing a shown
                    // section still redraws: with a shown section and an empty result, section is
                    // null and hadHistory is true, so updateList runs.
                    val hadHistory = y.historySection != null
                    y.historySection = section
                    if (section != null || hadHistory) {
                        y.updateList(false)
                    }
                }
            }
        }
    }
}
