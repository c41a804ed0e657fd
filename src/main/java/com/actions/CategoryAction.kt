package com.actions

import com.solrenix.film.video.ui.discover.VodListCategoryActivity

/**
 * The category list's deferred work (as ListGeneralLoader is the general list's): [kind] 1 loads the
 * next page, 2 builds the state controller over the screen's state layout (its lazy state helper).
 */
class CategoryAction(private val activity: VodListCategoryActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> com.solvefen.StateController().createStateHolder(activity.binding.stateLayout)
        else -> activity.loadData(false)
    }
}
