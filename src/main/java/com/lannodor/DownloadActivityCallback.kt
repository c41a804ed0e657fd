package com.lannodor

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.shelf.DownloadActivity

/**
 * The downloads screen's events ([kind]): 0 a tab picked (the finished titles "DW_GROUP" or the
 * running tasks; edit mode ends), 1 the edit button (edit mode on/off), 2 edit mode changed (the
 * button reads finish/edit), 3 the counts arrived (tab titles and the button updated).
 */
class DownloadActivityCallback(private val activity: DownloadActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val viewModel = activity.viewModel
        when (kind) {
            0 -> {
                viewModel.currentPage = if ((value as TabLayout.Tab).position == 0) "DW_GROUP" else "DW_TASK"
                if (viewModel.isEditing) viewModel.setEditing(false)
                activity.updateTabState()
            }
            1 -> viewModel.setEditing(!viewModel.isEditing)
            2 -> activity.findViewById<TextView>(R.id.btn_edit)
                .setText(if (value as Boolean) R.string.common_favor_finish else R.string.common_favor_edit)
            else -> activity.updateTabState()
        }
    }
}
