/*
 * Runs the wallet screen, which lists pay orders and refreshes user info, with entry points for
 * withdraw, recharge, pay and the trade log. loadData checks login, starts loadWallet for user
 * info, then fetches pay orders behind a loading dialog. The orders go into payAdapter, and that
 * request alone decides error and refresh completion. Later resumes call only loadWallet, so the
 * order list is reloaded only through loadData.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemAdapter
import com.evtanix.PayApi
import com.evtanix.UserApi
import com.systembars.SystemBars
import com.jalnenor.ActivityWalletBinding
import com.bellavo.throttleClick
import com.account.AccountManager.isLoggedIn
import com.ktx.navigate
import com.core.AppConfig
import com.decoration.SpaceItemDecoration
import com.loading.showLoadingDialog
import com.ext.dpToPx
import com.evtadex.request
import com.itemconfig.AdapterConfig
import com.itemconfig.bindItem
import com.adapter.setItems
import com.network.CacheRegistry
import com.router.routeOnClick
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.PayOrder
import com.solrenix.film.sb.lib.base.BaseActivity
import com.solrenix.film.sb.widget.ext.SbRefreshHeader
import com.solrenix.film.sb.ui.TradeActivity as WithdrawActivity
import com.lanvotro.StateController
import com.c.ui.state.StateLayout
import com.viewbinding.contentBinding

class WalletActivity : BaseActivity(R.layout.activity_wallet) {
    /**
     * False until the first onResume ends, so only later resumes refetch.
     */
    private var hasResumed: Boolean = false
    private val viewBinding by contentBinding<ActivityWalletBinding>()
    private val codeCallback by lazy<(String, String) -> Unit> { ::onCode }
    private val payApi by lazy { CacheRegistry.getApiService(PayApi::class.java) }
    private val loadingText by lazy { getString(R.string.common_loading) }

    /**
     * No click handler is bound, so order rows only display data.
     */
    private val payAdapter = ItemAdapter(
        AdapterConfig(
            bean = PayOrder::class.java,
            itemRes = R.layout.item_pay_logs,
            bind = bindItem<PayOrder>(itemId = 4),
        ),
    )

    private val viewModel by lazy { StateController(this) }

    /**
     * Success always switches to content. A failure leaves the state layout unchanged, and the
     * refresh spinner is not stopped here.
     */
    private fun loadWallet(showDialog: Boolean) {
        val request =
            request(CacheRegistry.getApiService(UserApi::class.java).getGameUserInfo(), this) {
                viewModel.showContent()
            }
        request.onError = {
        }
        if (showDialog) {
            request.showLoadingDialog(this, getString(R.string.common_loading))
        }
    }

    private fun onCode(
        module: String,
        url: String,
    ) {
        val bundle = Bundle()
        navigate(Uri.parse(url), bundle)
    }

    /**
     * The refresh argument is unused. The user-info and order requests are both started, and the
     * loading dialog is shown for every call, pull-to-refresh included.
     */
    override fun loadData(refresh: Boolean) {
        if (!isLoggedIn()) {
            viewBinding.refreshLayout.finishRefresh()
            viewModel.showError()
            return
        }
        loadWallet(showDialog = false)
        val request =
            request(CacheRegistry.getApiService(PayApi::class.java).getPayOrders(""), this) { orders ->
                viewModel.showContent()
                // The received items replace the whole list.
                payAdapter.setItems(orders.data.items)
            }
        request.onError = { viewModel.showError() }
        // Only the orders request stops the spinner, whether it succeeds or fails.
        request.onComplete.add { viewBinding.refreshLayout.finishRefresh() }
        request.showLoadingDialog(this, getString(R.string.common_loading))
    }

    override fun initViews() {
        val statusBar = SystemBars.statusBar(this)
        // The status bar uses a solid dark colour here, not a transparent one.
        statusBar.window.statusBarColor = AppConfig.darkTextColor
        statusBar.setLightMode(false)
        val navigationBar = SystemBars.navigationBar(this)
        navigationBar.setColor(AppConfig.defaultTextColor)
        navigationBar.setLightMode(false)
        val config = viewModel.config()
        config.onRetry = { loadData(true) }
        config.loadingState = { it: StateLayout -> config.bindLoading(it) }
        config.errorState = { it: StateLayout -> config.bindError(it) }
        // Unlike the user screen, an empty-state renderer is registered as well.
        config.emptyState = { it: StateLayout -> config.obtainEmpty(it) }

        val binding = viewBinding
        binding.toolbar.setNavigationOnClickListener { finish() }

        val header = SbRefreshHeader(this)
        val refreshLayout = binding.refreshLayout
        refreshLayout.setRefreshHeader(header)
        refreshLayout.setOnRefreshListener {
            viewModel.showContent()
            loadData(true)
        }
        // TradeActivity is imported under the alias WithdrawActivity; getInstance receives this
        // activity, with a 1000 ms throttle.
        binding.withdrawView.throttleClick(1000L) {
            WithdrawActivity.getInstance(this)
        }
        binding.payView.routeOnClick("sb/pay")
        binding.rechargeView.throttleClick(1000L) {
            PayActivity.getInstance(this)
        }
        binding.tradeLogView.routeOnClick("sb/trade_log")
        // The view is hidden, but its handler is still set, so it works if it is made visible.
        binding.withdrawEntryView.visibility = View.GONE
        binding.withdrawEntryView.throttleClick(1000L) {
            WithdrawActivity.getInstance(this)
        }
        // With no item animator, replacing rows through setItems runs no change animations.
        binding.orderList.itemAnimator = null
        binding.orderList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val padding = dpToPx(resources, 10).toInt()
        binding.orderList.addItemDecoration(SpaceItemDecoration(padding, padding))
        binding.orderList.adapter = payAdapter
    }

    /**
     * A resume refreshes only user info, and only when logged in after the first resume.
     */
    override fun onResume() {
        super.onResume()
        if (isLoggedIn() && hasResumed) {
            loadWallet(showDialog = false)
        }
        hasResumed = true
    }
}
