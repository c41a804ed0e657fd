package com.solrenix.film.user.ui

import com.actions.ModPwdActions
import com.valdatia.ActivityModPwdBinding
import com.c.ui.arch.XuArchActivity
import com.bellavo.onSingleClick
import com.navigation.NavigationClickListener
import com.solrenix.film.user.R
import com.lordetia.InputValidator
import com.viewbinding.StringFormatter

/**
 * 设置登录密码页面
 */
class ModPwdActivity : XuArchActivity(R.layout.activity_mod_pwd) {

    val binding by lazy {
        StringFormatter.bind(this, "contentView()", ActivityModPwdBinding::class.java) as ActivityModPwdBinding
    }

    override fun initView() {
        applyWindowStyle()
        with(binding) {
            toolbar.apply {
                setNavigationOnClickListener(NavigationClickListener(this@ModPwdActivity, 22))
            }

            // 监听三个输入框并关联提交按钮
            InputValidator(
                this@ModPwdActivity
            ).apply {
                addInput(oldPasswordInput)
                addInput(newPasswordInput)
                addInput(confirmPasswordInput)
                submitView = submitButton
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
