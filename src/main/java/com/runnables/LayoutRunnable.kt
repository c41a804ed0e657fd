package com.runnables

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrovan.ActivityThreadDetailBinding
import com.solrenix.film.video.ui.thread.ThreadArticleActivity

/**
 * Fits the thread article pager to its shown page: the page at the activity's current position is
 * measured at the pager's width, the pager takes its height and the activity keeps it
 * ([ThreadArticleActivity.toolbarHeight]). [kind] is the number the screen passes for this task.
 */
class LayoutRunnable(
    private val binding: ActivityThreadDetailBinding,
    private val activity: ThreadArticleActivity,
    private val kind: Int
) : Runnable {

    override fun run() {
        val pager = binding.pager
        val recycler = pager.getChildAt(0) as? RecyclerView ?: return
        val page = recycler.layoutManager?.findViewByPosition(activity.commentPage) ?: return
        page.measure(
            View.MeasureSpec.makeMeasureSpec(pager.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val height = page.measuredHeight
        if (height > 0 && pager.layoutParams.height != height) {
            pager.layoutParams = pager.layoutParams.apply { this.height = height }
        }
        activity.toolbarHeight = height
    }
}
