/*
 * Builds the registration form. A FormValidator watches the account input and both password inputs
 * and uses the confirm button as its submitView, with enableOnValid on. The register text and the
 * confirm button both get a RegClickListener, created with 0 and 1 respectively, each throttled to
 * 1000 ms.
 */
package com.solrenix.film.user.ui

import android.text.method.LinkMovementMethod
import com.prinotix.RegisterBinding
import com.viewbinding.contentView
import com.c.ui.arch.XuArchActivity
import com.bellavo.setThrottledClick
import com.form.FormValidator
import androidx.core.text.HtmlCompat
import com.solrenix.film.user.R
import com.user.RegClickListener
import com.app.storage.AppUtils

class RegActivity : XuArchActivity(R.layout.activity_reg) {

    val binding by lazy { contentView<RegisterBinding>() }

    override fun initView() {
        initStatusBar()
        binding.titleBar.setNavigationOnClickListener { finish() }

        FormValidator(this).apply {
            addInput(binding.accountInput)
            addInput(binding.passwordInput)
            addInput(binding.confirmPasswordInput)
            submitView = binding.confirmButton
            enableOnValid = true
            // start is called last, after the inputs and submitView are set, so validation begins
            // with the full setup in place.
            start()
        }

        binding.registerButton.apply {
            // Without LinkMovementMethod, links in the HTML string would be displayed but would
            // not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = HtmlCompat.fromHtml(AppUtils.getStringRes(this@RegActivity, R.string.user_reg_login), HtmlCompat.FROM_HTML_MODE_LEGACY)
            setThrottledClick(1000L, RegClickListener(this@RegActivity, 0))
        }
        binding.confirmButton.setThrottledClick(1000L, RegClickListener(this, 1))
    }
}
