/*
 * Screen for binding an email address. initView sets up the status bar and connects the toolbar's
 * navigation and three buttons to listeners, each built from this activity and a fixed index.
 * updateSubmitState lets other code enable the send-code button or dim it.
 */
package com.solrenix.film.user.ui

import com.actions.BindEmailActions
import com.valdatia.ActivityBindEmailBinding
import com.c.ui.arch.XuArchActivity
import com.bellavo.onSingleClick
import com.callanix.NavigationClickListener
import com.solrenix.film.user.R
import com.viewbinding.contentView

/**
 * 绑定邮箱页面
 */
class BindEmailActivity : XuArchActivity(R.layout.activity_bind_email) {

    val binding by lazy {
        contentView<ActivityBindEmailBinding>()
    }

    /**
     * Acts on sendCodeButton only. A disabled button is drawn at half opacity so its state is
     * visible.
     */
    fun updateSubmitState(enabled: Boolean) {
        binding.sendCodeButton.isEnabled = enabled
        binding.sendCodeButton.alpha = if (enabled) 1f else 0.5f
    }

    override fun initView() {
        initStatusBar()
        with(binding) {
            toolbar.setNavigationOnClickListener(NavigationClickListener(this@BindEmailActivity, 17))

            secondaryButton.onSingleClick(1000L, BindEmailActions(this@BindEmailActivity, 1))

            sendCodeButton.onSingleClick(1000L, BindEmailActions(this@BindEmailActivity, 2))

            submitButton.onSingleClick(1000L, BindEmailActions(this@BindEmailActivity, 3))
        }
    }

    companion object {
        const val mode = 0
    }
}
