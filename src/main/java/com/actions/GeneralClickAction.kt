package com.actions

import android.view.View
import com.solrenix.film.video.ui.discover.VodListGeneralActivity

/** The general list's clicks: [kind] 0 the title bar's back (closes it), 1 the error view's retry (loads again). */
class GeneralClickAction(private val activity: VodListGeneralActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) activity.finish() else activity.loadData(true)
    }
}
