package com.scroll

import android.view.View
import androidx.core.widget.NestedScrollView
import com.solrenix.film.video.ui.article.ArticleListActivity
import com.velvinia.vod.databinding.CollapsingHeaderBinding

/**
 * The article list's scroll: over the first [range] px the toolbar fades in from transparent to
 * [color] (RGB; the alpha follows the scroll) together with its title; past [range] the
 * back-to-top button shows. [kind] is the number the screen passes for this listener.
 */
class ToolbarScrollListener(
    private val activity: ArticleListActivity,
    private val range: Int,
    private val binding: CollapsingHeaderBinding,
    private val color: Int,
    private val kind: Int
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val fraction = if (range <= 0) 1f else (scrollY.toFloat() / range).coerceIn(0f, 1f)
        binding.toolbar.setBackgroundColor(((fraction * 255).toInt() shl 24) or color)
        binding.toolbarTitle.alpha = fraction
        binding.btnTop.visibility = if (scrollY > range) View.VISIBLE else View.GONE
        activity.lastScrollY = scrollY
    }
}
