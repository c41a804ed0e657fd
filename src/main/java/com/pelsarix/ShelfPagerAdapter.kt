package com.pelsarix

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lannodor.CinemaSelectPage
import com.lannodor.VideoSelectPage
import com.lannodor.VodSelectPage
import com.lannodor.actions.TaskGroupPageState
import com.lannodor.actions.DownloadTaskPage

/**
 * The pages of a shelf screen, one per entry of [tabs]: [kind] 3 the downloads screen (the finished
 * titles, then the running tasks), 4 the favourites screen (vods, short videos, cinemas).
 */
class ShelfPagerAdapter(activity: FragmentActivity, private val tabs: List<String>, private val kind: Int) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment = when (kind) {
        3 -> if (position == 0) TaskGroupPageState() else DownloadTaskPage()
        else -> when (position) {
            0 -> VodSelectPage()
            1 -> VideoSelectPage()
            else -> CinemaSelectPage()
        }
    }
}
