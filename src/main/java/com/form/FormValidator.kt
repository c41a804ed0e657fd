package com.form

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.view.View

/**
 * Watches a form's inputs: the form is valid when none is blank. With [enableOnValid] the
 * [submitView] is enabled only while the form is valid.
 */
class FormValidator(val activity: Activity) : TextWatcher {
    private val inputs = ArrayList<EditText>()
    var submitView: View? = null
    var enableOnValid = false

    fun addInput(input: EditText) {
        inputs.add(input)
    }

    val isValid: Boolean
        get() = inputs.all { it.text.isNotBlank() }

    fun start() {
        inputs.forEach { it.addTextChangedListener(this) }
        update()
    }

    private fun update() {
        if (enableOnValid) submitView?.isEnabled = isValid
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = update()
}
