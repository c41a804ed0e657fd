package com.ralnerio

import android.view.View
import androidx.core.widget.NestedScrollView
import com.solrovan.ActivityThreadDetailBinding
import com.solrenix.film.video.ui.thread.ThreadArticleActivity

/**
 * The thread article page's scroll: over the first [range] px the title bar fades in from
 * transparent to [color] (RGB; the alpha follows the scroll) together with its title, and the title
 * (hidden by a tap that scrolled back to the top) shows again once the page leaves the top.
 * [kind] is the number the screen passes for this listener.
 */
class ArticleScrollListener(
    private val activity: ThreadArticleActivity,
    private val range: Int,
    private val binding: ActivityThreadDetailBinding,
    private val color: Int,
    private val kind: Int
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val fraction = if (range <= 0) 1f else (scrollY.toFloat() / range).coerceIn(0f, 1f)
        binding.titleBar.setBackgroundColor(((fraction * 255).toInt() shl 24) or color)
        binding.titleText.alpha = fraction
        if (scrollY > 0) {
            binding.titleLayout.visibility = View.VISIBLE
        }
    }
}
