/*
 * One function object dispatches on index, with target as the object acted on and p1 as the
 * argument. Indices 0, 1, 3 and 4 dismiss a popup, 2 reverses a ListPopup's items, 5 renders a
 * KTypeProjection as text and 6 picks a discover tab from a string. Index 7, 8 and any other index
 * scroll a view back to the top and hide the clicked view. target and p1 are cast without checks,
 * so a mismatched pair throws ClassCastException.
 */
package com.prinolix.popup

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.velvinia.vod.databinding.ActivityHomeBinding
import com.velvinia.vod.databinding.ArticleDetailBinding
import com.velvinia.vod.databinding.CollapsingHeaderBinding as ArticleListBinding
import com.common.AppVersionUtils
import com.google.android.material.appbar.AppBarLayout
import com.dortara.DelayedPrefetch as DelayedTask
import com.dortara.DiscoverFragment
import com.recycler.setData
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.launch

/**
 * 按 index 分派的共享回调：关闭弹窗、倒序列表、渲染类型投影、切换发现页标签以及回到顶部。
 */
class ViewClickHandler(
    val target: Any?,
    val index: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                p1 as View
                val self = target as BitratePopup
                self.dismiss()
            }
            1 -> {
                p1 as View
                val self = target as VodDescPopup
                self.dismiss()
            }
            2 -> {
                p1 as View
                val self = target as ListPopup
                // An empty list leaves the toggle untouched, keeping the indicator in step with
                // the order.
                if (self.adapter.items.isNotEmpty()) {
                    p1.isSelected = !p1.isSelected
                    self.adapter.setData(self.adapter.items.reversed())
                }
                Unit
            }
            3 -> {
                p1 as View
                val self = target as PopupController
                self.dismiss()
            }
            4 -> {
                p1 as View
                val self = target as android.widget.PopupWindow
                self.dismiss()
            }
            5 -> {
                p1 as KTypeProjection
                val variance = p1.variance
                // A null variance is a star projection, rendered as "*"; OUT over a type renders
                // as "out " followed by the type's toString.
                if (variance == null) {
                    "*"
                } else {
                    val type = p1.type
                    val rendered = type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> rendered
                        KVariance.IN -> "in $rendered"
                        KVariance.OUT -> "out $rendered"
                    }
                }
            }
            6 -> {
                val self = p1 as String
                // The first matching keyword wins, so "netflix_rank" gives 1 and a string with
                // none of them gives 0.
                val tabIndex = if (self.contains("netflix")) {
                    1
                } else if (self.contains("topic")) {
                    2
                } else if (self.contains("rank")) {
                    3
                } else {
                    0
                }
                AppVersionUtils.log("discover tabIndex " + tabIndex)
                val host = target as DiscoverFragment
                // A tab is selected only when it differs from the current one, so the current tab
                // is not reselected.
                if (tabIndex != host.tabLayout.value.selectedTabPosition) {
                    host.tabLayout.value.getTabAt(tabIndex)?.select()
                }
                if (self.contains("disTab")) {
                    // The delayed task receives the whole string and runs in the fragment's
                    // lifecycle scope only when the string contains "disTab".
                    host.lifecycleScope.launch(block = DelayedTask(self))
                }
                Unit
            }
            7 -> {
                p1 as View
                val self = target as ArticleDetailBinding
                // The detail view jumps instantly, while the list view below scrolls smoothly.
                self.scroll.scrollTo(0, 0)
                p1.visibility = View.GONE
            }
            8 -> {
                p1 as View
                val self = target as ArticleListBinding
                self.scroll.smoothScrollTo(0, 0)
                p1.visibility = View.GONE
            }
            else -> {
                p1 as View
                val self = target as ActivityHomeBinding
                self.list.scrollToPosition(0)
                // The cast throws if appBar's layout params are not CoordinatorLayout params.
                val lp = self.appBar.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = lp.behavior
                if (behavior is AppBarLayout.Behavior) {
                    // A zero offset returns the app bar to its unscrolled position together with
                    // the list.
                    if (behavior.topAndBottomOffset != 0) {
                        behavior.setTopAndBottomOffset(0)
                    }
                }
                p1.visibility = View.GONE
            }
        }
    }
}
