/*
 * Handles click and retry callbacks for the category list screen, with the caseIndex given at
 * construction choosing the action. Cases 0 and 1 return the list to its top: they scroll the
 * recycler view to position 0, set the app bar behavior back to a zero offset so the bar is fully
 * expanded, and hide the tapped view along with a second view (the top button or the tip layout).
 * Case 2 and every other index reload the first page through loadData(true), and
 * VodListResponseHandler installs indexes 2 and 3 as retry actions. invoke always returns Unit.
 */
package com.velvinia.vod.ui

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.solrenix.film.video.ui.discover.VodListCategoryActivity

class CategoryListActions(
    private val activity: VodListCategoryActivity,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    public final override fun invoke(p0: Any?): Any? {
            when (caseIndex) {
                0 -> {
                    // p0 must be the tapped View, because any other argument makes this cast throw
                    // ClassCastException.
                    val view = p0 as View
                    activity.binding.recyclerView.scrollToPosition(0)
                    val params = activity.binding.appBar.layoutParams
                    val behavior = (params as CoordinatorLayout.LayoutParams).behavior
                    if (behavior is AppBarLayout.Behavior) {
                        val appBarLayoutBehavior = behavior
                        if (appBarLayoutBehavior.topAndBottomOffset != 0) {
                            appBarLayoutBehavior.setTopAndBottomOffset(0)
                        }
                    }
                    view.visibility = View.GONE
                    activity.binding.btnTop.visibility = View.GONE
                    
                }
                
                1 -> {
                    val view = p0 as View
                    activity.binding.recyclerView.scrollToPosition(0)
                    val params = activity.binding.appBar.layoutParams
                    val behavior = (params as CoordinatorLayout.LayoutParams).behavior
                    if (behavior is AppBarLayout.Behavior) {
                        val appBarLayoutBehavior = behavior
                        if (appBarLayoutBehavior.topAndBottomOffset != 0) {
                            appBarLayoutBehavior.setTopAndBottomOffset(0)
                        }
                    }
                    view.visibility = View.GONE
                    activity.binding.lytTip.visibility = View.GONE
                    
                }
                
                2 -> {
                    
                    activity.loadData(true)
                    
                }
                
                else -> {
                    
                    activity.loadData(true)
                    
                }
                
            }
            return Unit
    }
}
