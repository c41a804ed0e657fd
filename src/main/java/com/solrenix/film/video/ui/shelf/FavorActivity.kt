/*
 * Shows a three-tab paged screen with a toolbar edit button, backed by FavorViewModel. initViews
 * builds the pager and tabs, opens the tab named by the tab intent extra, and subscribes callbacks
 * to the view model's edit-mode and items events. updateEditButton shows the edit button only when
 * the view model reports items for its current deleteAction.
 */
package com.solrenix.film.video.ui.shelf

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.bellavo.ClickUtils
import com.extra.IntentExtra
import com.favor.FavorViewModel
import com.google.android.material.tabs.TabLayout
import com.listeners.ViewActionClickListener
import com.observe.CallbackObserver
import com.pelsarix.ShelfPagerAdapter
import com.solrenix.film.video.R
import com.lannodor.FavorActivityCallback
import com.fenmelin.TabSelectListener
import com.fenmelin.style.TabTextStyler as TabStyleListener
import com.google.android.material.tabs.TabLayoutMediator as TabPagerMediator
import com.common.SwitchDispatcher as TabTitleStrategy

class FavorActivity : XuArchActivity(R.layout.activity_favor) {

    private val toolbar by lazy { findViewById<CenteredTitleBar>(R.id.toolbar) }
    private val tabLayout by lazy { findViewById<TabLayout>(R.id.tabs) }
    private val viewPager by lazy { findViewById<ViewPager2>(R.id.pager) }
    private val editButton by lazy { findViewById<TextView>(R.id.btn_edit) }
    val viewModel: FavorViewModel by viewModels()

    override fun initViews() {
        initStatusBar()
        toolbar.setNavigationOnClickListener(ViewActionClickListener(this, 20))

        val tabs = listOf(
            "影视",
            "短视频",
            "放映厅",
        )

        with(viewPager) {
            // -1 is ViewPager2's default limit, leaving pages off screen to RecyclerView's
            // caching.
            offscreenPageLimit = -1
            adapter = ShelfPagerAdapter(
                this@FavorActivity,
                tabs,
                4
            )
        }

        tabLayout.run {
            addOnTabSelectedListener(TabStyleListener())
            addOnTabSelectedListener(TabSelectListener(FavorActivityCallback(this@FavorActivity, 0), 0))
        }
        TabPagerMediator(tabLayout, viewPager, TabTitleStrategy(tabs, this, 7)).attach()
        // the "tab" extra picks the page shown first
        val selectedIndex = when (tab) {
            "video" -> 1
            "cinema" -> 2
            else -> 0
        }
        // Selection comes after attach because the mediator creates the tabs then, and a missing
        // tab makes the null-safe call do nothing. An extra of cinema opens the third tab; an
        // empty or unknown extra opens the first.
        tabLayout.getTabAt(selectedIndex)?.select()

        ClickUtils.onClick(editButton, FavorActivityCallback(this, 1))

        viewModel.run {
            editModeEvent.observe(
                this@FavorActivity,
                CallbackObserver(FavorActivityCallback(this@FavorActivity, 2), 12)
            )
            itemsEvent.observe(
                this@FavorActivity,
                CallbackObserver(FavorActivityCallback(this@FavorActivity, 3), 12)
            )
        }
    }

    fun updateEditButton() {
        // vodDelete checks hasVodItems and cinemaDelete checks hasCinemaItems; any other action
        // falls back to hasVideoItems.
        val editEnable = when (viewModel.deleteAction) {
            "vodDelete" -> {
                viewModel.hasVodItems
            }
            "cinemaDelete" -> {
                viewModel.hasCinemaItems
            }
            else -> {
                viewModel.hasVideoItems
            }
        }
        editButton.visibility = if (editEnable) View.VISIBLE else View.GONE
    }

    /**
     * Read from the intent with an empty default, so a launch without the extra opens the first
     * tab.
     */
    private val tab: String by IntentExtra("")
}
