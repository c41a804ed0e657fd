/*
 * Forgot-password screen that reuses the bind-email layout and binding. initView connects the
 * toolbar and only the send-code and submit buttons. updateSubmitState enables the send-code
 * button or dims it to half opacity when disabled.
 */
package com.solrenix.film.user.ui

import com.actions.ForgetActions
import com.valdatia.ActivityBindEmailBinding
import com.c.ui.arch.XuArchActivity
import com.bellavo.onSingleClick
import com.callanix.NavigationClickListener
import com.solrenix.film.user.R
import com.viewbinding.contentView

/**
 * 忘记密码页面
 */
class ForgetActivity : XuArchActivity(R.layout.activity_bind_email) {

    val binding by lazy {
        contentView<ActivityBindEmailBinding>()
    }

    fun updateSubmitState(enabled: Boolean) {
        binding.sendCodeButton.isEnabled = enabled
        binding.sendCodeButton.alpha = if (enabled) 1f else 0.5f
    }

    override fun initView() {
        initStatusBar()
        with(binding) {
            toolbar.setNavigationOnClickListener(NavigationClickListener(this@ForgetActivity, 19))

            // Each button gets its own ForgetActions index: 0 here and 1 for submit below.
            sendCodeButton.onSingleClick(1000L, ForgetActions(this@ForgetActivity, 0))

            submitButton.onSingleClick(1000L, ForgetActions(this@ForgetActivity, 1))
        }
    }

    companion object {
        const val mode = 0
    }
}
