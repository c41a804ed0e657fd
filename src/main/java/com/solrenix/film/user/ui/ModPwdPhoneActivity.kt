/*
 * Screen for changing the password through the account's phone. initView applies the window style
 * and registers the code, new password and confirm fields with a validator holding the submit
 * button. It shows a tip with the masked phone and attaches ModPwdPhoneActions 0, 1 and 2 to the
 * secondary, send-code and submit buttons.
 */
package com.solrenix.film.user.ui

import com.account.AccountManager
import com.actions.ModPwdPhoneActions
import com.valdatia.ActivityPwdPhoneBinding
import com.c.ui.arch.XuArchActivity
import com.bellavo.onSingleClick
import com.callanix.NavigationClickListener
import com.solrenix.film.user.R
import com.form.FormValidator as InputValidator
import com.viewbinding.contentView

/**
 * 手机修改密码页面
 */
class ModPwdPhoneActivity : XuArchActivity(R.layout.activity_pwd_phone) {

    val binding by lazy {
        contentView<ActivityPwdPhoneBinding>()
    }

    fun updateSubmitState(enabled: Boolean) {
        // This is separate from the validator's hold on submitButton. It toggles only the
        // send-code button and draws it at half opacity when disabled.
        binding.sendCodeButton.isEnabled = enabled
        binding.sendCodeButton.alpha = if (enabled) 1f else 0.5f
    }

    override fun initView() {
        applyWindowStyle()
        with(binding) {
            toolbar.apply {
                setNavigationOnClickListener(NavigationClickListener(this@ModPwdPhoneActivity, 24))
            }

            // 监听三个输入框并关联提交按钮
            InputValidator(
                this@ModPwdPhoneActivity
            ).apply {
                addInput(codeInput)
                addInput(newPasswordInput)
                addInput(confirmPasswordInput)
                submitView = submitButton
                start()
            }

            secondaryButton.onSingleClick(1000L, ModPwdPhoneActions(this@ModPwdPhoneActivity, 0))

            // AccountManager.getMaskedPhone() fills the template's one %s.
            tipText.text = String.format(
                "为了您的帐号安全，请确认尾号%s的安全手机能正常接收短信验证码。",
                AccountManager.getMaskedPhone()
            )

            sendCodeButton.onSingleClick(1000L, ModPwdPhoneActions(this@ModPwdPhoneActivity, 1))

            submitButton.onSingleClick(1000L, ModPwdPhoneActions(this@ModPwdPhoneActivity, 2))
        }
    }

    companion object {
        const val mode = 0
    }
}
