package com.refresh

import com.gallenia.BaseDialogFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/** Pull-to-refresh of a list page ([kind] names the page: 2 cinemas, 25 Netflix-style home): the first page is loaded again. */
class RefreshListener(private val fragment: BaseDialogFragment, private val kind: Int) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadData(true)
    }
}
