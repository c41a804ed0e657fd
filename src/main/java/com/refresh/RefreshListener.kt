package com.refresh

import com.cinema.CinemaFragment
import com.home.vod.VodNetflixFragment
import com.home.vod.VodSubpageFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.solrenix.film.video.ui.discover.VodChannelActivity

/**
 * A pull-to-refresh reloads the first page of the screen [target]; [kind] names the screen:
 * 2 CinemaFragment, 22 VodChannelActivity, 23 VodSubpageFragment, 25 VodNetflixFragment.
 */
class RefreshListener(private val target: Any, private val kind: Int) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (kind) {
            2 -> (target as CinemaFragment).loadData(true)
            22 -> (target as VodChannelActivity).loadData(true)
            23 -> (target as VodSubpageFragment).reloadData(true)
            else -> (target as VodNetflixFragment).loadData(true)
        }
    }
}
