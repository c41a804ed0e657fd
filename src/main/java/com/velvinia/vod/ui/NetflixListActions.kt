/*
 * Runs actions for the Netflix-style list screen, with caseIndex choosing the action. Case 1
 * scrolls the episode list to its first item, sets the app bar behavior's offset back to 0 so the
 * bar is fully expanded, and hides the tapped view. Case 0 and any other index reload from scratch
 * with loadData(true). invoke always returns Unit.
 */
package com.velvinia.vod.ui

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.solrenix.film.video.ui.discover.VodNetflixActivity

class NetflixListActions(
    private val activity: VodNetflixActivity,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    public final override fun invoke(p0: Any?): Any? {
            when (caseIndex) {
                0 -> {
                    
                    activity.loadData(true)
                    
                }
                
                1 -> {
                    val view = p0 as View
                    activity.binding.episodeList.scrollToPosition(0)
                    val params = activity.binding.appBar.layoutParams
                    val behavior = (params as CoordinatorLayout.LayoutParams).behavior
                    if (behavior is AppBarLayout.Behavior) {
                        val appBarLayoutBehavior = behavior
                        // The offset is written only when it differs from 0, so a bar that is
                        // already expanded is left untouched.
                        if (appBarLayoutBehavior.topAndBottomOffset != 0) {
                            appBarLayoutBehavior.setTopAndBottomOffset(0)
                        }
                    }
                    view.visibility = View.GONE
                    
                }
                
                else -> {
                    
                    activity.loadData(true)
                    
                }
                
            }
            return Unit
    }
}
