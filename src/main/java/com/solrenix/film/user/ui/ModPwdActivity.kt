/*
 * Screen for setting the login password. initView connects the toolbar and registers the old, new
 * and confirm password fields with a FormValidator given the submit button. It attaches
 * ModPwdActions 0 to the secondary button and 1 to the submit button.
 */
package com.solrenix.film.user.ui

import com.actions.ModPwdActions
import com.valdatia.ActivityModPwdBinding
import com.c.ui.arch.XuArchActivity
import com.bellavo.onSingleClick
import com.callanix.NavigationClickListener
import com.solrenix.film.user.R
import com.form.FormValidator
import com.viewbinding.contentView

/**
 * 设置登录密码页面
 */
class ModPwdActivity : XuArchActivity(R.layout.activity_mod_pwd) {

    val binding by lazy {
        contentView<ActivityModPwdBinding>()
    }

    override fun initView() {
        initStatusBar()
        with(binding) {
            toolbar.apply {
                setNavigationOnClickListener(NavigationClickListener(this@ModPwdActivity, 22))
            }

            // 监听三个输入框并关联提交按钮
            FormValidator(
                this@ModPwdActivity
            ).apply {
                addInput(oldPasswordInput)
                addInput(newPasswordInput)
                addInput(confirmPasswordInput)
                submitView = submitButton
                // start() is called last, after all three inputs and submitView are set. The
                // validator is not kept in a field.
                start()
            }

            secondaryButton.onSingleClick(1000L, ModPwdActions(this@ModPwdActivity, 0))

            submitButton.onSingleClick(1000L, ModPwdActions(this@ModPwdActivity, 1))
        }
    }

    companion object {
        const val mode = 0
    }
}
