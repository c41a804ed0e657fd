package com.lannodor

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.shelf.FavorActivity

/**
 * The favourites screen's events ([kind]): 0 a tab picked (its delete action; edit mode ends), 1 the
 * edit button (edit mode on/off), 2 edit mode changed (the button reads finish/edit), 3 a page's rows
 * changed (the button shows only when the page has rows).
 */
class FavorActivityCallback(private val activity: FavorActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val viewModel = activity.viewModel
        when (kind) {
            0 -> {
                viewModel.deleteAction = when ((value as TabLayout.Tab).position) {
                    0 -> "vodDelete"
                    1 -> "videoDelete"
                    else -> "cinemaDelete"
                }
                if (viewModel.isEditing) viewModel.setEditing(false)
                activity.updateEditButton()
            }
            1 -> viewModel.setEditing(!viewModel.isEditing)
            2 -> activity.findViewById<TextView>(R.id.btn_edit)
                .setText(if (value as Boolean) R.string.common_favor_finish else R.string.common_favor_edit)
            else -> activity.updateEditButton()
        }
    }
}
