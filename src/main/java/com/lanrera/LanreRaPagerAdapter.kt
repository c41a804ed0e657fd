package com.lanrera

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.c.data.LanreRaPageData
import com.c.ui.block.LanreRaPager2View
import com.service.ServiceLocator
import com.squareup.moshi.Moshi

/**
 * The pages of a LanreRaPager2View: one LanreRaPageFragment per page, given the page's column
 * count and the page itself as JSON.
 */
class LanreRaPagerAdapter(private val view: LanreRaPager2View) : FragmentStateAdapter(view.context as FragmentActivity) {

    /** The page the block opens on. */
    var selectedPosition = LanreRaPager2View.DEFAULT_TAB

    override fun getItemCount(): Int = view.pages.size

    override fun createFragment(position: Int): Fragment {
        val page = view.pages[position]
        return LanreRaPageFragment().apply {
            arguments = Bundle().apply {
                putInt("cols", page.cols)
                putString("subSection", ServiceLocator.getService(Moshi::class.java, Moshi::class.java.name)!!.adapter(LanreRaPageData::class.java).toJson(page))
            }
        }
    }
}
