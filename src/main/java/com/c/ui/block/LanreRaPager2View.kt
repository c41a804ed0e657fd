/*
 * Hosts a tab strip and a ViewPager2 inflated from one layout, with each tab's title read from the
 * public pages list. The adapter is created lazily with this view and is given the selected
 * position in setPages. The mediator rebuilds the tabs from that same list whenever the adapter
 * reports a change. setPages must therefore fill pages before notifying the adapter. When a page
 * flagged as selected sits past position 0, a delayed runnable is posted to the tab strip once the
 * update is queued.
 */
package com.c.ui.block

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.c.data.LanreRaPageData
import com.ext.dpToPx
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.app.util.DelayedRunnable
import com.prinolix.app.R
import com.lanrera.LanreRaPagerAdapter

/**
 * 切换卡布局
 */
class LanreRaPager2View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /** Read by the merged Java listeners to load this class before using it; the value is unused. */
        @JvmField val classFlag = 0
        /** 默认选中Tab位置 */
        const val DEFAULT_TAB = 0
    }

    private val tabLayout: TabLayout

    val pages = ArrayList<LanreRaPageData>()

    private val pagerAdapter by lazy { LanreRaPagerAdapter(this) }

    init {
        // The layout must provide block_tabs and block_pager, because both lookups below expect
        // them and the tab layout is a non-null field.
        LayoutInflater.from(context).inflate(R.layout.layout_vod_tab_pager2, this, true)

        tabLayout = findViewById(R.id.block_tabs)

        val pager = findViewById<ViewPager2>(R.id.block_pager)

        (tabLayout.getChildAt(0) as? LinearLayout)?.apply {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = GradientDrawable().apply {
                // The divider is transparent and only sets spacing: 15dp wide and 1px tall, so at
                // density 2.0 each gap between tabs is 30px.
                val width = resources.dpToPx(15).toInt()
                setSize(width, 1)
                setColor(ColorStateList.valueOf(Color.TRANSPARENT))
            }
        }

        // The adapter is attached before the mediator, because attach() needs the pager to already
        // have an adapter.
        pager.adapter = pagerAdapter
        //见看见Tab才进行预加载
        pager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // 禁用内嵌滑动
        pager.getChildAt(0)?.isNestedScrollingEnabled = false

        // 设置TabLayoutMediator绑定ViewPager2和TabLayout
        TabLayoutMediator(tabLayout, pager) { tab: TabLayout.Tab, position: Int ->
            tab.text = pages[position].title
        }.attach()
    }

    fun setPages(selectedPosition:Int,list: MutableList<LanreRaPageData>) {
        pages.clear()
        pages.addAll(list)
        pagerAdapter.selectedPosition = selectedPosition
        pagerAdapter.notifyDataSetChanged()
        // If no page is selected, the index is -1. An index of 0 matches the default tab. Neither
        // case posts the runnable, so only a selected page at position 1 or later does.
        val index = list.indexOfFirst { it.selected }
        if (index>0){
            tabLayout.post(DelayedRunnable(index, 4,this))
        }
    }

}
