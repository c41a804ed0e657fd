package com.factory

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.c.data.Tab
import com.home.vod.VodNetflixFragment
import com.home.vod.VodSubFragment
import com.home.vod.VodSubpageFragment

/**
 * The page of a vod home tab: the home list for "home", the Netflix list for "netflix", and for every other tab the
 * channel page, which loads the channel named by the tab's id (its "sub" argument).
 */
class TabFragmentFactory(private val kind: Int) : (Tab) -> Fragment {

    override fun invoke(tab: Tab): Fragment = when (tab.name) {
        "home" -> VodSubFragment()
        "netflix" -> VodNetflixFragment()
        else -> VodSubpageFragment().apply {
            arguments = Bundle().apply { putString("sub", tab.id) }
        }
    }
}
