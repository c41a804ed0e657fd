package com.clickaction

import android.view.View
import com.dortara.TopicFragment

/** Retry button of the topic list's error state: show loading again and reload the first page. */
class ClickAction(private val fragment: TopicFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.getViewModel().showLoading()
        fragment.loadData(true)
    }
}
