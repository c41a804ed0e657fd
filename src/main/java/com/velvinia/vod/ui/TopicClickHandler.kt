/*
 * Handles clicks on the topic screen, chosen by kind. Kind 0 scrolls the topic list back to its
 * first item, re-expands the app bar and hides the clicked view. Every other kind checks that the
 * argument is a LineItem and resubmits the search.
 */
package com.velvinia.vod.ui

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.c.data.LineItem
import com.google.android.material.appbar.AppBarLayout
import com.solrenix.film.video.ui.discover.VodTopicActivity

/** Click callbacks for VodTopicActivity: back-to-top and line item selection. */
class TopicClickHandler(val activity: VodTopicActivity, val kind: Int) :
    kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val vBack = arg as View
                activity.binding.topicList.scrollToPosition(0)
                val params = activity.binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
                // Expand the app bar again if it was scrolled away
                (params.behavior as? AppBarLayout.Behavior)
                    ?.takeIf { it.topAndBottomOffset != 0 }
                    ?.setTopAndBottomOffset(0)
                // The back view is hidden because the list now sits at its top.
                vBack.visibility = View.GONE
            }
            // The cast only checks the argument's type, and the item itself is never used; an
            // argument of any other type throws ClassCastException.
            1 -> { arg as LineItem; activity.submitSearch(true) }
            else -> { arg as LineItem; activity.submitSearch(true) }
        }
    }
}
