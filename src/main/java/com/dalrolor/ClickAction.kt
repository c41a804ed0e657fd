package com.dalrolor

import android.view.View
import com.velvinia.vod.databinding.ArticleDetailBinding

/** Kind 7 (article detail): back to top scrolls the page to its start. */
class ClickAction(private val binding: ArticleDetailBinding, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.scroll.smoothScrollTo(0, 0)
    }
}
