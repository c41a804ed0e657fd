/*
 * Shows a two-tab paged screen with a toolbar edit button, backed by DownloadViewModel. initViews
 * builds the pager and tabs and subscribes callbacks to the view model's edit-mode and count
 * events. It then loads the counts on the IO dispatcher and calls updateTabState on the main
 * thread. updateTabState reads the view model's currentPage and counts, so it gives a true picture
 * only once those values are filled.
 */
package com.solrenix.film.video.ui.shelf

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.bellavo.ClickUtils
import com.google.android.material.tabs.TabLayout
import com.listeners.ViewActionClickListener
import com.observe.CallbackObserver
import com.pelsarix.ShelfPagerAdapter
import com.solrenix.film.video.R
import com.lannodor.DownloadActivityCallback
import com.lannodor.DownloadViewModel
import com.fenmelin.TabSelectListener
import com.fenmelin.style.TabTextStyler as TabStyleListener
import com.google.android.material.tabs.TabLayoutMediator as TabPagerMediator
import com.common.SwitchDispatcher as TabTitleStrategy
import com.app.storage.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadActivity : XuArchActivity(R.layout.activity_download) {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    private val toolbar by lazy { findViewById<CenteredTitleBar>(R.id.toolbar) }
    private val tabLayout by lazy { findViewById<TabLayout>(R.id.tabs) }
    private val viewPager by lazy { findViewById<ViewPager2>(R.id.pager) }
    val viewModel: DownloadViewModel by viewModels()
    private val editButton by lazy { findViewById<TextView>(R.id.btn_edit) }

    override fun initViews() {
        initStatusBar()
        toolbar.setNavigationOnClickListener(ViewActionClickListener(this, 17))

        val tabs = listOf(
            getString(R.string.video_download_list),
            getString(R.string.video_download_task),
        )

        with(viewPager) {
            // -1 is ViewPager2's default limit, so pages off screen are kept only by
            // RecyclerView's own caching.
            offscreenPageLimit = -1
            adapter = ShelfPagerAdapter(this@DownloadActivity, tabs, 3)
        }
        tabLayout.addOnTabSelectedListener(TabStyleListener())
        tabLayout.addOnTabSelectedListener(TabSelectListener(DownloadActivityCallback(this, 0), 0))
        // On attach, the mediator creates one tab per pager page and names each through the
        // strategy, which is given the same tabs list, so tab order follows the pager adapter.
        TabPagerMediator(tabLayout, viewPager, TabTitleStrategy(tabs, this, 6)).apply {
            attach()
        }
        ClickUtils.onClick(editButton, DownloadActivityCallback(this, 1))

        viewModel.editModeEvent.observe(this, CallbackObserver(DownloadActivityCallback(this, 2), 8))
        viewModel.countEvent.observe(this, CallbackObserver(DownloadActivityCallback(this, 3), 8))
        viewModel.run {
            // A load still running from an earlier call is cancelled first, so only the newest
            // load can refresh the titles.
            loadJob?.cancel(null)
            // counts are loaded off the main thread, then the tab titles are refreshed
            loadJob = viewModelScope.launch(Dispatchers.IO) {
                loadCounts()
                withContext(Dispatchers.Main) { updateTabState() }
            }
        }
    }

    /**
     * Acts only when exactly two tabs exist. On the DW_GROUP page the edit button follows
     * downloadedCount, and on any other page it follows taskCount. The second tab gets the task
     * label with the count appended only above zero, so 3 gives the label followed by (3) and 0
     * gives the bare label.
     */
    fun updateTabState() {
        if (tabLayout.tabCount == 2) {
            editButton.visibility = if (if (viewModel.currentPage == "DW_GROUP") {
                    viewModel.downloadedCount > 0
                } else {
                    viewModel.taskCount > 0
                }
            ) View.VISIBLE else View.GONE
            tabLayout.getTabAt(1)?.setText(
                if (viewModel.taskCount > 0) {
                    AppUtils.getStringRes(this, R.string.video_download_task) + "(${viewModel.taskCount})"
                } else {
                    AppUtils.getStringRes(this, R.string.video_download_task)
                }
            )
        }
    }
}
