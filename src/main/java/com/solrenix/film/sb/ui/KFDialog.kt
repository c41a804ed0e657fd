package com.solrenix.film.sb.ui

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.brilaria.SecurityCodeDialog

/**
 * The income log's clear dialog: the security-code dialog, kept by the fragment manager; the code entered goes to [onCode].
 * Recreated by the fragment manager (a rotation, a restored process) it has no [onCode], so it closes.
 */
class KFDialog(private val onCode: ((String, String) -> Unit)? = null) : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onCode == null) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = SecurityCodeDialog(requireContext(), onCode!!)
}
