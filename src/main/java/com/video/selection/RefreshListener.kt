package com.video.selection

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.solrovan.FragmentVideoSubBinding

/** Pull-to-refresh reloads the short-video feed from its start; pulling up loads more. */
class RefreshListener(private val binding: FragmentVideoSubBinding, private val fragment: VideoSubFragment) : OnRefreshLoadMoreListener {

    override fun onRefresh(refreshLayout: RefreshLayout) = fragment.loadData(true)

    override fun onLoadMore(refreshLayout: RefreshLayout) = fragment.loadData(false)
}
