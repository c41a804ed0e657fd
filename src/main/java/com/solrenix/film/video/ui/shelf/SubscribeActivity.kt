/*
 * Shows subscriptions as two pages in a ViewPager2, each with a tab. An optional "tab" intent
 * extra picks the page to open on. The view model loads at start, when login state changes and on
 * each refresh event. Every list it emits goes to SubscribeActionHandler, because the pages draw
 * the lists themselves.
 */
package com.solrenix.film.video.ui.shelf

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.account.AccountManager
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.extra.IntentExtra
import com.google.android.material.tabs.TabLayout
import com.pelsarix.TabPagerAdapter
import com.solrenix.film.video.R
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import com.fenmelin.TabSelectListener as TabCallbackListener
import com.fenmelin.style.TabTextStyler as TabTextStyleListener
import com.lannodor.actions.SubscribeViewModel
import com.ext.bindView
import com.lannodor.actions.SubscribeActionHandler
import kotlin.reflect.KProperty

class SubscribeActivity : XuArchActivity(R.layout.activity_subscribe) {

    companion object {
        /** The delegated properties, as the merged action handler reads them. */
        @JvmField val delegatedProperties: Array<KProperty<*>> = arrayOf(SubscribeActivity::tab)
    }

    val viewModel by viewModels<SubscribeViewModel>()

    /**
     * Defaults to an empty string when the intent has no such extra, which opens the first tab.
     */
    private val tab: String by IntentExtra("")

    private val toolbar by bindView<CenteredTitleBar>(R.id.toolbar)
    val tabLayout by bindView<TabLayout>(R.id.tabs)
    private val viewPager by bindView<ViewPager2>(R.id.pager)

    override fun loadData(force: Boolean) {
        viewModel.load()
    }

    override fun initView() {
        initStatusBar()

        toolbar.setNavigationOnClickListener { finish() }

        // The mediator titles each tab by index from this list, so its order must match the pages
        // of the adapter.
        val titles = listOf("已上线", "未上线")
        // In ViewPager2, -1 is the default offscreen page limit.
        viewPager.offscreenPageLimit = -1
        viewPager.adapter = TabPagerAdapter(this, titles, 5)
        tabLayout.addOnTabSelectedListener(TabTextStyleListener())
        tabLayout.addOnTabSelectedListener(TabCallbackListener({ }, 0))
        TabMediator(tabLayout, viewPager) { tabItem, position ->
            tabItem.text = titles[position]
        }.attach()

        // Jump to designated tab
        val index = if (tab == "trailer") 1 else 0
        // For example, "trailer" gives index 1 (the second tab), while "" or any other value gives
        // 0; getTabAt returns null for an index that is out of range.
        tabLayout.getTabAt(index)?.select()

        AccountManager.loginState.observe(this) {
            viewModel.load()
        }

        // the pages show the lists themselves
        viewModel.subscribeList.observe(this) {
            // A new handler is built for each emitted list.
            SubscribeActionHandler(this, 2).invoke(it)
        }

        viewModel.refreshEvent.observe(this) {
            viewModel.load()
        }
    }
}
