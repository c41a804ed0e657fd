/*
 * Builds the VOD home screen: a top bar with logo, link text and search entry, plus a TabLayout
 * paired with a ViewPager2 of tab pages. The tab list comes from AppConfig.resolveVodTabs, and
 * tabs marked adult are dropped when the current user's teenMode is 1. The same array feeds both
 * the pager adapter and the mediator's tab titles, so page and tab positions line up.
 * ChannelTabHandler reads the public tabs and channelLayout fields to react to tab selection and
 * token cache changes.
 */
package com.home.vod

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.account.AccountManager
import com.core.AppConfig
import com.b.bk.BKTextView
import com.c.data.Tab
import com.gallenia.BaseDialogFragment as BaseFragment
import com.calrinia.ItemDeleteCallback
import com.app.storage.AppUtils.logError
import com.ext.bindView
import com.factory.TabFragmentFactory
import com.google.android.material.tabs.TabLayout
import com.pelsarix.TabPagerAdapter
import com.router.OnClick
import com.solrenix.film.video.R
import com.fenmelin.style.TabTextStyler as TabLogListener
import com.fenmelin.TabSelectListener
import com.common.SwitchDispatcher as TabTextProvider
import com.ext.dpToPx

class VodFragment : BaseFragment(R.layout.fragment_vod) {

    val tabs: TabLayout by bindView(R.id.tabs)
    private val pager: ViewPager2 by bindView(R.id.pager)
    val channelLayout: BKTextView by bindView(R.id.lyt_channel)
    private val searchLayout: BKTextView by bindView(R.id.lyt_search)
    private val topImg: ImageView by bindView(R.id.img_logo)
    private val topText : TextView by bindView(R.id.txt_url)
    val topBg : View by bindView(R.id.bar_bg)
    @JvmField
    val barBackground: Lazy<View> = bindView(this, R.id.bar_bg)

    /**
     * Does nothing; this screen makes no request of its own here.
     */
    override fun loadData(refresh: Boolean) {}

    override fun setupViews() {
        logError("vod")
        searchLayout.OnClick("vod/search")
        topImg.OnClick("user/tg")
        // A missing Forever2 config and an empty url both end up showing the fallback text.
        topText.text = (com.app.storage.AppConfig.INSTANCE.getForever2()?.url ?: "").ifEmpty { "films.example" }
        topText.OnClick("user/tg")

        // Filtering happens before the array is built, so a teen-mode user gets fewer pages and
        // positions shift. For example, removing an adult tab at position 2 moves the next tab
        // from 3 to 2.
        val list = if (AccountManager.currentUser.teenMode == 1) {
            (AppConfig.resolveVodTabs() as List<Tab>).filter { it.isAdult != 1 }.toTypedArray()
        } else{
            (AppConfig.resolveVodTabs() as List<Tab>).toTypedArray()
        }
        pager.adapter = TabPagerAdapter(this, list, TabFragmentFactory(22))
        tabs.addOnTabSelectedListener(TabLogListener())


        tabs.addOnTabSelectedListener(TabSelectListener(ChannelTabHandler(this, 0), 0))

        com.google.android.material.tabs.TabLayoutMediator(tabs, pager, TabTextProvider(list, this, 10)).attach()

        // Runs after attach(), so the mediator has already created the tab that getTabAt reads. An
        // empty tab list gives null and selects nothing.
        tabs.getTabAt(0)?.select()

        // Each token cache value is handled as a route string, which selects the tab whose channel
        // id it carries.
        AccountManager.tokenCache.observe(this, ChannelTabHandler(this, 1))
        val size = resources.dpToPx(240)

        // 240 dp is converted for the screen density before the Int cast, for example 720 px at
        // density 3.0.
        AccountManager.getUserStore().observe(this, ItemDeleteCallback(this, size.toInt(), 2)::invoke)
    }

}
