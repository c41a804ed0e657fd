/*
 * Login screen with three tabs over a ViewPager2. The pager adapter and the tab mediator share one
 * title list, and an optional "tab" intent extra chooses which tab is selected first.
 */
package com.solrenix.film.user.ui

import androidx.viewpager2.widget.ViewPager2
import com.actions.LoginPagerAdapter
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.extra.IntentExtra as ExtraDelegate
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import com.callanix.NavigationClickListener
import com.solrenix.film.user.R
import com.common.SwitchDispatcher
import com.fenmelin.style.TabTextStyler

/**
 * 登录页面
 */
class LoginActivity : XuArchActivity(R.layout.activity_login) {

    private val tab: String by ExtraDelegate("")

    private val toolbar: CenteredTitleBar by lazy {
        findViewById(R.id.toolbar)
    }

    private val tabLayout: TabLayout by lazy {
        findViewById(R.id.tabs)
    }

    private val viewPager: ViewPager2 by lazy {
        findViewById(R.id.pager)
    }

    override fun initView() {
        initStatusBar()
        toolbar.setNavigationOnClickListener(NavigationClickListener(this, 20))

        val tabTitles = listOf("账号密码", "手机验证码", "邮箱验证码")
        // -1 is ViewPager2's default offscreen limit, so no pages are kept beyond what the view
        // caches on its own.
        viewPager.offscreenPageLimit = -1
        viewPager.adapter = LoginPagerAdapter(this, tabTitles, 0)
        tabLayout.addOnTabSelectedListener(TabTextStyler())
        TabMediator(tabLayout, viewPager, SwitchDispatcher(tabTitles, this, 4)).attach()

        // This runs after attach() so the tabs exist. "phone" selects index 1 and "email" selects
        // index 2. Any other value, including the empty default, stays on the first tab.
        when (tab) {
            "phone" -> tabLayout.getTabAt(1)?.select()
            "email" -> tabLayout.getTabAt(2)?.select()
        }
    }
}
