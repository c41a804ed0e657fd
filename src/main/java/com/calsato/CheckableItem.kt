package com.calsato

import android.view.View
import android.widget.EditText

/**
 * The clear-text icon of a text field: shown only while the field has focus and holds text; a
 * checked icon is drawn activated.
 */
class CheckableItem(private val editText: EditText, private val icon: View) {

    /** Whether the icon should show now. */
    fun state(): Boolean = editText.hasFocus() && !editText.text.isNullOrEmpty()

    fun update(visible: Boolean) {
        icon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setChecked(checked: Boolean) {
        icon.isActivated = checked
    }
}
