package com.solrenix.film.sb.ui

import android.net.Uri
import com.jalnenor.ConfirmDialogBinding
import com.bellavo.setDebouncedClick
import com.welmetro.StringDelegate
import com.quanerel.RouteRegistry
import com.viewbinding.viewBinding
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import com.calrinia.SecurityConfirmHandler

/**
 * Final step of the security flow. It receives phoneCode and the code set on the setting screen,
 * and sets the security code once the typed code matches it.
 */
class SecurityConfirmActivity : BaseActivity(R.layout.activity_security_confirm) {
    val binding by viewBinding<ConfirmDialogBinding>()

    /**
     * Both properties go through StringDelegate and start as the empty string.
     */
    var phoneCode: String by StringDelegate("")
    var code: String by StringDelegate("")

    override fun initView() {
        setupStatusBar()

        binding.apply {
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }
        // The 3000 ms debounce keeps a double tap from sending the code twice.
        binding.confirmText.setDebouncedClick(3000L) {
            SecurityConfirmHandler(this, 0).invoke(it)
        }
    }
}
