/*
 * Acts as a TabLayout selection listener that enlarges a tab's title text to 18 when the tab is
 * selected and shrinks it to 14 when it is unselected. Both callbacks find the text view through
 * findTabTextView and skip the size change when it returns null. Reselecting a tab changes
 * nothing.
 */
package com.fenmelin.style

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayout.Tab as nkP
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener as TabSelectionListener

class TabTextStyler : TabSelectionListener {

    companion object {
        // Prefers text1 in the custom view, otherwise the tab view's second child
        @JvmStatic
        fun findTabTextView(tab: nkP): AppCompatTextView? {
            val customView: View? = tab.customView
            if (customView != null) {
                // A custom view without text1 falls through to the tab view lookup below.
                val textView = customView.findViewById<AppCompatTextView>(android.R.id.text1)
                if (textView != null) {
                    return textView
                }
            }

            // The cast requires tab.view to be a ViewGroup; if it has fewer than two children,
            // getChildAt returns null and the is-check yields null.
            val tabView = tab.view as ViewGroup
            val childView = tabView.getChildAt(1)
            return if (childView is AppCompatTextView) {
                childView
            } else {
                null
            }
        }
    }

    override fun onTabSelected(tab: nkP) {
        findTabTextView(tab)?.setTextSize(18f)
    }

    override fun onTabUnselected(tab: nkP) {
        findTabTextView(tab)?.setTextSize(14f)
    }

    override fun onTabReselected(tab: nkP) {}
}
