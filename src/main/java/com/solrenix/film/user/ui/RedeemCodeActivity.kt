/*
 * Sets up the redeem-code screen. Config values fill the rules link and the tip text, with fixed
 * defaults used when a value is empty. The code input then gets a watcher, and the submit button
 * gets a click throttled to 1000 ms.
 */
package com.solrenix.film.user.ui

import com.core.AppConfig
import com.adapters.CodeTextWatcher
import com.jalnenor.RedeemCodeBinding
import com.viewbinding.contentView
import com.c.ui.arch.XuArchActivity
import com.bellavo.setThrottledClick
import com.jaldavel.Toaster
import com.solrenix.film.user.R
import com.user.RedeemClickListener

class RedeemCodeActivity : XuArchActivity(R.layout.activity_redeem_code) {

    val binding by lazy { contentView<RedeemCodeBinding>() }

    override fun initView() {
        initStatusBar()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.apply {
            // ifEmpty only replaces an empty string, so any configured non-empty value is used as
            // it is.
            val ruleUrl = AppConfig.INSTANCE.inviteRuleUrl.ifEmpty { "about" }
            val tip = AppConfig.INSTANCE.redeemTip.ifEmpty { "输入兑换码获取高清加速特权" }
            Toaster.setDebouncedClick(rulesRow,ruleUrl)
            tipText.text = tip
        }
        binding.codeInput.addTextChangedListener(CodeTextWatcher(this, 2))

        binding.submitButton.setThrottledClick(1000L, RedeemClickListener(this, 0))
    }
}
