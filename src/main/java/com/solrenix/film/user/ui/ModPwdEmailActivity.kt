/*
 * Screen for changing the password through the account's email. It uses the same three-field
 * validator setup as the other password screens, but over a verification code instead of an old
 * password. It also shows a tip with the masked email and has a send-code button whose state
 * updateSubmitState controls. Window setup goes through applyWindowStyle rather than
 * initStatusBar.
 */
package com.solrenix.film.user.ui

import com.account.AccountManager
import com.actions.ModPwdEmailActions
import com.valdatia.ActivityPwdEmailBinding
import com.c.ui.arch.XuArchActivity
import com.bellavo.onSingleClick
import com.callanix.NavigationClickListener
import com.solrenix.film.user.R
import com.form.FormValidator as InputValidator
import com.viewbinding.contentView

/**
 * 邮箱修改密码页面
 */
class ModPwdEmailActivity : XuArchActivity(R.layout.activity_pwd_email) {

    val binding by lazy {
        contentView<ActivityPwdEmailBinding>()
    }
    fun updateSubmitState(enabled: Boolean) {
        // Only the send-code button changes here. The submit button is handed to the validator as
        // submitView instead.
        binding.sendCodeButton.isEnabled = enabled
        binding.sendCodeButton.alpha = if (enabled) 1f else 0.5f
    }

    override fun initView() {
        applyWindowStyle()
        with(binding) {
            toolbar.apply {
                setNavigationOnClickListener(NavigationClickListener(this@ModPwdEmailActivity, 23))
            }

            // 监听三个输入框并关联提交按钮
            InputValidator(
                this@ModPwdEmailActivity
            ).apply {
                addInput(codeInput)
                addInput(newPasswordInput)
                addInput(confirmPasswordInput)
                submitView = submitButton
                start()
            }

            secondaryButton.onSingleClick(1000L, ModPwdEmailActions(this@ModPwdEmailActivity, 0))

            // The masked email from AccountManager fills the single %s in the tip template.
            tipText.text = String.format(
                "为了您的帐号安全，请确认%s安全邮箱能正常接收短信验证码。",
                AccountManager.getMaskedEmail()
            )

            sendCodeButton.onSingleClick(1000L, ModPwdEmailActions(this@ModPwdEmailActivity, 1))

            submitButton.onSingleClick(1000L, ModPwdEmailActions(this@ModPwdEmailActivity, 2))
        }
    }

    companion object {
        const val mode = 0
    }
}
