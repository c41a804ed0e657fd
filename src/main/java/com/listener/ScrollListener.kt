package com.listener

import android.view.View
import com.velvinia.vod.databinding.ArticleDetailBinding

/** Kind 1 (article detail): the back-to-top button shows once the page is scrolled past [maxScroll]. */
class ScrollListener(
    private val maxScroll: Int,
    private val binding: ArticleDetailBinding,
    private val kind: Int
) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        binding.btnTop.visibility = if (scrollY > maxScroll) View.VISIBLE else View.GONE
    }
}
