/*
 * Second step of the security-code flow. Without the incoming phoneCode it sends the user back to
 * sb/security_phone. Otherwise it enables confirm only while the typed code is exactly six
 * characters.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import com.jalnenor.ActivitySecuritySettingBinding
import com.bellavo.setDebouncedClick
import com.welmetro.StringDelegate
import com.quanerel.RouteRegistry
import com.viewbinding.viewBinding
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import com.BrileMex.Hsu
import com.text.TextBindingAdapter

/**
 * Second step of the security flow. It needs a non-empty phoneCode from the incoming route.
 */
class SecuritySettingActivity : BaseActivity(R.layout.activity_security_setting) {

    val binding by viewBinding<ActivitySecuritySettingBinding>()

    var phoneCode: String by StringDelegate("")

    override fun initView() {
        setupStatusBar()

        if (phoneCode.isEmpty()) {
            TextBindingAdapter.showToast(this, "验证码异常")
            RouteRegistry.route(this, Uri.parse("sb/security_phone"), null)
            finish()
            return
        }
        binding.apply {
            toolbar.setNavigationOnClickListener {
                finish()
            }
            inputEdit.setTextChangedListener {
                // Confirm follows the length on every edit, so five or seven characters disable it
                // again.
                confirmText.isEnabled = it.toString().length == 6
            }
        }
        binding.confirmText.setDebouncedClick(3000L) {
            Hsu(this, 5).invoke(it)
        }
    }
}
