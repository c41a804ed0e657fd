/*
 * Hosts two message tabs in a ViewPager2 and reloads the unread count when the login state changes
 * or the user picks a tab. Picking a tab first sets the public type field to the tab position plus
 * one, then calls refreshMessages, so the field already holds the new tab's value when the reload
 * starts. A TabLayoutMediator builds the tab titles from the pager. The mark-read button and the
 * view model's stateHolder observer are wired to MsgActivityActions. Destroying the screen posts a
 * read-message event.
 */
package com.solrenix.film.user.ui

import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.pridatec.ui.MultiTextWatcher
import com.ralnerio.DelegatingHolder
import com.network.api.MessageApi
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.bellavo.onSingleClick
import com.common.SwitchDispatcher
import com.eventbus.EventChannel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evtadex.request
import com.solrenix.film.user.R
import com.service.ServiceLocator
import com.fenmelin.style.TabTextStyler
import com.tabhelper.TabCallbackListener
import com.lanlarix.AppViewModel
import com.user.MsgActivityActions
import com.user.MsgInteractiveFragment
import com.user.MsgPagerAdapter
import com.user.MsgSystemFragment

class MsgActivity : XuArchActivity(R.layout.activity_msg) {

    private val viewModel by viewModels<AppViewModel>()
    private val toolbar by lazy { findViewById<CenteredTitleBar>(R.id.toolbar) }
    private val tabs by lazy { findViewById<TabLayout>(R.id.tabs) }
    private val viewPager by lazy { findViewById<ViewPager2>(R.id.pager) }
    private val btnMarkRead by lazy { findViewById<TextView>(R.id.btn_read) }
    /**
     * Starts at 1 to match the first tab, because the listener below maps position 0 to 1 and
     * position 1 to 2.
     */
    var type = 1

    override fun onLoginStateChanged(isLogin: Boolean) {
        refreshMessages()
    }

    fun getTabLayout(): TabLayout {
        return tabs
    }

    override fun initView() {
        initStatusBar()
        toolbar.setNavigationOnClickListener { finish() }
        val fragments = listOf<Fragment>(MsgSystemFragment(), MsgInteractiveFragment())
        val titles = listOf(getString(R.string.user_tab_msg_system), getString(R.string.user_tab_msg_interactive))
        // -1 is ViewPager2's default limit, which leaves the keeping of off-screen pages to its
        // RecyclerView.
        viewPager.setOffscreenPageLimit(-1)
        val adapter = MsgPagerAdapter(this, fragments, 1)
        viewPager.setAdapter(adapter)
        val callback = TabTextStyler()
        getTabLayout().addOnTabSelectedListener(callback)
        // The lambda sets type before it calls refreshMessages, so the refresh runs after the
        // field reflects the newly selected tab.
        val tabSelectedListener = TabCallbackListener({ tab ->
            type = tab.position + 1
            refreshMessages()
        }, 0)
        getTabLayout().addOnTabSelectedListener(tabSelectedListener)
        // attach needs the pager's adapter to be set already, which is why it comes after
        // setAdapter. The mediator then creates one tab per page, and the two listeners added
        // above see those tabs too.
        val tabMediator = TabLayoutMediator(getTabLayout(), viewPager, SwitchDispatcher(titles, this, 5))
        tabMediator.attach()
        btnMarkRead.onSingleClick(block = MsgActivityActions(this, 2))
        val handler = DelegatingHolder(MsgActivityActions(this, 3), 6)
        viewModel.stateHolder.observe(this, handler)
    }

    fun refreshMessages() {
        request(ServiceLocator.get(MessageApi::class.java).getUnreadCount(), this, MsgActivityActions(this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted with a null payload after super.onDestroy, so listeners hear about every
        // destruction of this activity.
        EventChannel.send("event_read_message", null)
    }

    companion object {
        /** Read by the merged Java listeners to load this class before using it; the value is unused. */
        @JvmField val classFlag = 0
    }
}
