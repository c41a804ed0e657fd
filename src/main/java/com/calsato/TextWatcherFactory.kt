package com.calsato

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import com.solrovan.ActivityFeedbackBinding

/**
 * Follows the feedback input: shows its length with the format [countFormat] and enables the
 * submit button only while some text is typed.
 */
class TextWatcherFactory(
    private val activity: Activity,
    private val binding: ActivityFeedbackBinding,
    private val countFormat: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val length = s?.length ?: 0
        binding.countView.text = String.format(activity.getString(countFormat), length)
        val enabled = !s.isNullOrBlank()
        binding.submitButton.isEnabled = enabled
        binding.submitButton.alpha = if (enabled) 1f else 0.5f
    }
}
