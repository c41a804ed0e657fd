package com.callanix

import android.view.View
import com.velvinia.vod.databinding.ActivityHomeBinding

/**
 * A click on a view of the binding [target]; [kind] 9: the netflix page's back-to-top button
 * scrolls its list to the top and opens the app bar again.
 */
class BindingClickAction(private val target: Any, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val binding = target as ActivityHomeBinding
        binding.list.scrollToPosition(0)
        binding.appBar.setExpanded(true)
    }
}
