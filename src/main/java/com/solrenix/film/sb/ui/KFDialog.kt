package com.solrenix.film.sb.ui

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.brilaria.SecurityCodeDialog

/** The income log's clear dialog: the security-code dialog, kept by the fragment manager; the code entered goes to [onCode]. */
class KFDialog(private val onCode: (String, String) -> Unit) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = SecurityCodeDialog(requireContext(), onCode)
}
