package com.listeners

import com.ralnerio.CommentDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/** Pull-to-refresh on the thread comment sheet (kind 18): reloads the comments from the first page. */
class DialogStateListener(private val dialog: CommentDialog, private val kind: Int) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        dialog.loadComments(true)
    }
}
