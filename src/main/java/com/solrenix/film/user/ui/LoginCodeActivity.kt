/*
 * Code-login screen. initView connects the toolbar's navigation and the code input's text-change
 * listener to holders built from this activity and a fixed index. It then asks a MarketingBoxView
 * to load the "loginCodeAd1" slot.
 */
package com.solrenix.film.user.ui

import com.valdatia.BoolCallback
import com.c.marketing.ui.MarketingBoxView
import com.c.ui.arch.XuArchActivity
import com.welmetro.DelegateHolder
import com.callanix.NavigationClickListener
import com.solrenix.film.user.R
import com.viewbinding.contentView

/**
 * 验证码登录页面
 */
class LoginCodeActivity : XuArchActivity(R.layout.activity_login_code) {

    val binding by lazy {
        contentView<BoolCallback>()
    }

    override fun initView() {
        initStatusBar()
        with(binding) {
            toolbar.apply {
                setNavigationOnClickListener(NavigationClickListener(this@LoginCodeActivity, 21))
            }

            codeInput.apply {
                setTextChangedListener(DelegateHolder(this@LoginCodeActivity, 17))
            }
        }

        val da = findViewById<MarketingBoxView>(R.id.da_login)

        // The ?. skips loading when the layout has no view with that id.
        da?.loadAd("loginCodeAd1")
    }

    companion object {
        const val mode = 0
    }
}
