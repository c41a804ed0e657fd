package com.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.solrenix.film.video.ui.discover.VodSearchActivity

/** The search field's keyboard action: the search key runs a search for the typed keyword. */
class EditorActionHandler(private val activity: VodSearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        activity.applyKeyword(activity.currentKeyword())
        return true
    }
}
