/*
 * Builds a tab bar and pager from the configured video tabs, or from the AppConfig type tags when
 * none are configured. Each tab gets a VideoListFragment page and is labelled by the mediator. The
 * tab flagged as selected is chosen first. The fragment then watches the account config cache and
 * recreates the host activity when the configured tab list changes. The tab layout gets status-bar
 * padding, and is made visible, only when there is more than one tab.
 */
package com.video.selection

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.account.AccountManager
import com.adapter.VideoTabAdapter
import com.gallenia.BaseDialogFragment as BaseFragment
import com.viewbinding.viewBinding
import com.app.storage.AppConfig
import com.app.storage.AppUtils
import com.solrovan.FragmentVideoBinding
import com.fenmelin.style.TabTextStyler as TabSelectedListener
import com.google.android.material.tabs.TabLayoutMediator as TabPagerMediator
import com.solrenix.film.video.R
import com.jaldavel.Toaster

class VideoTabFragment : BaseFragment(R.layout.fragment_video) {
    private val binding by viewBinding<FragmentVideoBinding>()
    private val viewModel: VideoPlayLogViewModel by activityViewModels()
    val tabLayout by lazy { binding.tabLayout }
    private val viewPager by lazy { binding.viewPager }

    override fun onPageFirstShown() { hasShown = true }
    override fun onVisibilityChanged(visible: Boolean) {}

    override fun setupTabs() {
        // An empty configured list falls back to AppConfig.getTypeTags().
        val typeTags = AppConfig.INSTANCE.getInitData().videoTabs.ifEmpty { AppConfig.getTypeTags() }
        val tabs = typeTags.toTypedArray()
        // With a single tab, this step is skipped, so neither padding nor the VISIBLE change is
        // applied here.
        if (typeTags.size > 1) binding.tabLayout.applyStatusBarPadding()
        viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        viewPager.adapter = VideoTabAdapter(this, tabs, VideoListFragment::newInstance)
        tabLayout.addOnTabSelectedListener(TabSelectedListener())
        // Each tab's text is tabs[position].name. Attach runs after the adapter is set so the
        // mediator can read the page count.
        TabPagerMediator(tabLayout, viewPager) { tab, position -> tab.text = tabs[position].name }.attach()
        AppUtils.logError("videoTab init")
        // For tags [A, B(selected), C], tab 1 is selected. If no tag is flagged, indexOfFirst
        // gives -1, which is coerced to 0. A single tab always uses index 0.
        tabLayout.getTabAt(if (typeTags.size > 1) typeTags.indexOfFirst { it.isSelected }.coerceAtLeast(0) else 0)?.select()

        AccountManager.configCache.observe(this) {
            val latest = AppConfig.INSTANCE.getInitData().videoTabs
            // Rebuild the page when the configured tabs differ from the ones shown.
            if (latest.isNotEmpty() && latest != typeTags) {
                requireActivity().recreate()
            }
        }
    }

    private fun View.applyStatusBarPadding() {
        // The view is applied to directly only when it has a layout and no new layout is pending.
        // Otherwise the work waits for the next layout pass.
        if (isLaidOut && !isLayoutRequested) {
            Toaster.applyStatusBarPadding(this)
            visibility = View.VISIBLE
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself first so it fires once. The recursive call
                    // checks the layout state again.
                    v.removeOnLayoutChangeListener(this)
                    v.applyStatusBarPadding()
                }
            })
        }
    }
}
