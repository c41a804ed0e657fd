/*
 * After each edit of the redeem-code field, the submit button is switched on at full opacity or
 * switched off at half opacity.
 */
package com.adapters

import android.text.Editable
import android.text.TextWatcher
import com.solrenix.film.user.ui.RedeemCodeActivity

/** Enables the redeem-code screen's submit button only while a code is typed. */
class CodeTextWatcher(private val activity: RedeemCodeActivity, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Blank text such as three spaces counts as no code, so the button stays off.
        val enabled = !s.isNullOrBlank()
        activity.binding.submitButton.isEnabled = enabled
        activity.binding.submitButton.alpha = if (enabled) 1f else 0.5f
    }
}
