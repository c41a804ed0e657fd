/*
 * Lists trade orders with a cursor-paged adapter that loads more rows at the end of the list, and
 * lets the user clear the log after entering a security code. loadData covers both a fresh load
 * and the next page. A refresh resets the cursor and shows the error page if it fails. A load-more
 * keeps the cursor and only marks the footer as failed. The code dialog reaches onCode through
 * CodeSubmitter, and a successful clear reloads from the first page.
 */
package com.solrenix.film.sb.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtanix.UserApi as CodeApi
import com.evtanix.TradeApi
import com.jalnenor.BindingFinder
import com.bellavo.throttleClick
import com.solrovan.ActivityTradeLogBinding
import com.footer.LoadMoreFooter
import com.listener.AdapterConfig
import com.loading.withLoading
import com.peldero.LoadMoreAdapter
import com.ext.isNetworkAvailable
import com.service.CacheRegistry
import com.evtadex.request
import com.http.ErrorUtils
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.TradeItem
import com.solrenix.film.sb.lib.base.BaseActivity
import com.brilaria.SecurityCodeDialog as VerifyCodeDialog
import com.lanvotro.ActivityStateController as PageState
import com.c.ui.state.StateLayout
import com.viewbinding.viewBinding
import com.calrinia.TradeLogActionProvider

class TradeLogActivity : BaseActivity(R.layout.activity_trade_log) {

    private val binding by viewBinding<ActivityTradeLogBinding>()

    /**
     * Provider index 3 has to yield the security-code dialog for this cast; index 4 below gives
     * the page-state controller.
     */
    private val codeDialog by lazy { TradeLogActionProvider(this, 3).invoke() as VerifyCodeDialog }
    private val refreshLayout by lazy {
        SwipeRefreshLayout.OnRefreshListener {
            loadData(true)
        }
    }

    private val adapter = LoadMoreAdapter(
        AdapterConfig(TradeItem::class.java, R.layout.item_trade_logs) { holder, item ->
            // 4 is the data-binding variable id of the item
            BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, item)
        })

    private val presenter by lazy { TradeLogActionProvider(this, 4).invoke() as PageState }

    private fun onCode(code: String, token: String) {
        val api = CacheRegistry.getApi(CodeApi::class.java)
        // clearLog is called with type "2" and the entered code; on success the list is reloaded
        // from the first page.
        val request = request(api.clearLog("2", code),
            this) { loadData(true) }
        // A failed clear only closes the dialog and leaves the rows already shown in place.
        request.onError = { codeDialog.dismiss() }
        ErrorUtils.showMessageDialog(request, this, getString(R.string.common_loading))
    }

    override fun loadData(isRefreshing: Boolean) {
        // Only a refresh checks the network first; with no connection it shows the error page and
        // sends no request.
        if (isRefreshing && !isNetworkAvailable(this)) {
            presenter.showError()
            return
        }
        adapter.apply {
            if (isRefreshing) {
                // An empty cursor makes getOrders start from the first page, while a load-more
                // keeps the cursor left by the last page it received.
                cursor = ""
            }
        }
        val api = CacheRegistry.getApi(TradeApi::class.java)
        val request = request(api.getOrders(adapter.cursor),
            this) { page ->
                adapter.setPage(page, isRefreshing)
                presenter.showContent()
            }
        // A failed refresh switches to the error page, while a failed next page only marks the
        // footer, so the rows already loaded stay visible.
        request.onError = {
            if (isRefreshing) presenter.showError() else adapter.loadMoreFail()
        }
        ErrorUtils.showMessageDialog(request, this, getString(R.string.common_loading))
    }

    override fun initViews() {
        setupStatusBar()
        presenter.config().apply {
            errorClickListener = View.OnClickListener { loadData(true) }
            loadingState = { it: StateLayout -> bindLoading(it) }
            errorState = { it: StateLayout -> bindError(it) }
        }

        binding.apply {
            toolbar.setNavigationOnClickListener { finish() }
            // Taps that come within 3000 ms of an accepted tap are ignored, so a burst of taps
            // opens the dialog once.
            filterButton.throttleClick(3000L) { codeDialog.show() }
            list.apply {
                itemAnimator = null
                layoutManager = LinearLayoutManager(this@TradeLogActivity)
                this@TradeLogActivity.adapter.loadMoreState.footer = LoadMoreFooter()
                adapter = this@TradeLogActivity.adapter
            }
            // Load-more starts disabled; the callback registered on the next line fetches the
            // following page by calling loadData(false).
            this@TradeLogActivity.adapter.setLoadMoreEnabled(false)
            this@TradeLogActivity.adapter.enableLoadMore { loadData(false) }
        }
    }

    /** Takes the code entered in the security-code dialog to [onCode] (TradeLogActionProvider 3). */
    class CodeSubmitter(private val activity: TradeLogActivity) : (String, String) -> Unit {
        override fun invoke(code: String, token: String) = activity.onCode(code, token)
    }

    companion object {
        /** The log's default filter type, which the lazy providers read (TradeLogActionProvider). */
        const val DEFAULT_TYPE = 0
    }
}
