package com.solrenix.film.sb.ui

import android.net.Uri
import com.jalnenor.ConfirmDialogBinding
import com.bellavo.setDebouncedClick
import com.welmetro.StringDelegate
import com.quanerel.RouteRegistry
import com.viewbinding.viewBinding
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity

/**
 * Confirmation step of the security flow. It receives phoneCode and forwards it unchanged to the
 * setting screen.
 */
class SecurityConfirmActivity : BaseActivity(R.layout.activity_security_confirm) {
    private val binding by viewBinding<ConfirmDialogBinding>()

    /**
     * Both properties go through StringDelegate and start as the empty string.
     */
    var phoneCode: String by StringDelegate("")
    private var code: String by StringDelegate("")

    override fun initView() {
        setupStatusBar()

        binding.apply {
            toolbar.setNavigationOnClickListener {
                finish()
            }
            inputEdit.setTextChangedListener {
                code = it.toString()
            }
        }
        // The 3000 ms debounce keeps a double tap from opening the setting screen twice. The
        // forwarded value is phoneCode, not the typed code.
        binding.confirmText.setDebouncedClick(3000L) {
            RouteRegistry.route(this, Uri.parse("sb/security_setting?phoneCode=$phoneCode"), null)
        }
    }
}
