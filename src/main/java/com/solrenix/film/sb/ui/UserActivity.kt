/*
 * Builds the signed-in user's screen, with a user-info area refreshed by the game-user-info
 * request and a fixed menu of route links. initViews sets the bar colours, the state-layout
 * renderers, pull-to-refresh and the click handlers, and fills the menu. loadData checks login and
 * then fetches through showOrders, the single fetch path. Its two flags decide whether the state
 * layout follows the result and whether a blocking loading dialog appears. onResume refetches
 * quietly on each resume after the first, counted through hasResumed.
 */
package com.solrenix.film.sb.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemAdapter
import com.evtanix.UserApi
import com.b.rv.itemtype.ItemHolder
import com.systembars.SystemBars
import com.jalnenor.ActivityUserBinding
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
import com.solrenix.film.sb.data.UserMenuItem
import com.solrenix.film.sb.lib.base.BaseActivity
import com.solrenix.film.sb.widget.ext.SbRefreshHeader
import com.solrenix.film.user.ui.AccountActivity
import com.lanvotro.StateController
import com.c.ui.state.StateLayout
import com.viewbinding.contentBinding
import com.calrinia.UserInfoLoader

class UserActivity : BaseActivity(R.layout.activity_user) {

    /**
     * Stays false through the first onResume, so that resume adds no second request; every later
     * return to the screen triggers a quiet reload.
     */
    private var hasResumed: Boolean = false
    val viewBinding by contentBinding<ActivityUserBinding>()
    /**
     * Rows inflate item_user_menu for UserMenuItem beans, and taps go to onMenuItem.
     */
    private val menuAdapter by lazy {
        ItemAdapter(
            AdapterConfig(
                bean = UserMenuItem::class.java,
                itemRes = R.layout.item_user_menu,
                bind = bindItem(itemId = 4, onClick = ::onMenuItem),
            ),
        )
    }
    private val codeCallback by lazy<(String, String) -> Unit> { ::onCode }
    private val userApi by lazy { CacheRegistry.getApiService(UserApi::class.java) }
    private val loadingText by lazy { getString(R.string.common_loading) }
    /**
     * Configured in initViews before its first showLoading, so loading, error and retry use the
     * renderers set there.
     */
    val viewModel by lazy { StateController(this) }
    private val menuSpace by lazy { dpToPx(resources, 4).toInt() }

    /**
     * The refresh argument is ignored: a logged-in load always passes isRefresh = true, so the
     * page switches to content or error. A logged-out load sends no request, stops the refresh
     * spinner and shows the error state.
     */
    override fun loadData(refresh: Boolean) {
        if (!isLoggedIn()) {
            viewBinding.refreshLayout.finishRefresh()
            viewModel.showError()
            return
        }
        showOrders(isRefresh = true, showDialog = false)
    }

    override fun initViews() {
        val statusBar = SystemBars.statusBar(this)
        val barWindow = statusBar.window
        // The status bar becomes transparent with light mode off, so its icons are drawn for a
        // dark background.
        SystemBars.setFitsSystemWindows(barWindow, true)
        barWindow.statusBarColor = Color.TRANSPARENT
        statusBar.setLightMode(false)

        val navigationBar = SystemBars.navigationBar(this)
        navigationBar.setColor(AppConfig.defaultTextColor)
        navigationBar.setLightMode(false)
        val config = viewModel.config()
        // Retry goes back through loadData, so the login check runs again before any request.
        config.onRetry = { loadData(true) }
        config.loadingState = { it: StateLayout -> config.bindLoading(it) }
        config.errorState = { it: StateLayout -> config.bindError(it) }
        viewModel.showLoading()

        val binding = viewBinding
        binding.toolbar.setNavigationOnClickListener { finish() }
        val header = SbRefreshHeader(this)
        val refreshLayout = binding.refreshLayout
        refreshLayout.setRefreshHeader(header)
        // Content is shown before reloading so that an error page gives way to the list while the
        // spinner runs.
        refreshLayout.setOnRefreshListener {
            viewModel.showContent()
            loadData(true)
        }
        binding.bannerView.load("user")
        binding.accountView.throttleClick(1000L) {
            startActivity(Intent(this, AccountActivity::class.java))
        }
        binding.walletView.routeOnClick("sb/wallet")
        binding.payView.routeOnClick("sb/pay")
        // Refetches without touching the state layout but with a dialog; the 1000 ms throttle
        // keeps rapid taps from stacking requests.
        binding.balanceView.throttleClick(1000L) {
            showOrders(isRefresh = false, showDialog = true)
        }
        binding
            .menuList
            .apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // 4 dp converted to pixels and used as the spacing in both directions.
                val padding = dpToPx(this@UserActivity.resources, 4).toInt()
                addItemDecoration(SpaceItemDecoration(padding, padding))
                adapter = menuAdapter
            }

        // The menu is fixed; onMenuItem navigates by each entry's url, and every entry has an
        // empty desc and type 10.
        menuAdapter.setItems(
            arrayListOf(
                UserMenuItem(
                    name = "设置安全码",
                    desc = "",
                    url = "sb/security_phone",
                    code = "code",
                    id = R.drawable.sbd_ic_security_safe,
                    type = 10,
                ),
                UserMenuItem(
                    name = "提款方式",
                    desc = "",
                    url = "sb/trade_way",
                    code = "way",
                    id = R.drawable.sbd_ic_card_receive,
                    type = 10,
                ),
                UserMenuItem(
                    name = "游戏记录",
                    desc = "",
                    url = "sb/play_log",
                    code = "game_log",
                    id = R.drawable.sbd_ic_game,
                    type = 10,
                ),
                UserMenuItem(
                    name = "收益记录",
                    desc = "",
                    url = "sb/income_log",
                    code = "income_log",
                    id = R.drawable.sbd_ic_dollar_square,
                    type = 10,
                ),
                UserMenuItem(
                    name = "充值记录",
                    desc = "",
                    url = "sb/pay_log",
                    code = "pay_log",
                    id = R.drawable.sbd_ic_money,
                    type = 10,
                ),
                UserMenuItem(
                    name = "提现记录",
                    desc = "",
                    url = "sb/trade_log",
                    code = "withdraw_log",
                    id = R.drawable.sbd_ic_money_recive,
                    type = 10,
                ),
                UserMenuItem(
                    name = "联系客服",
                    desc = "",
                    url = "sb/kefu",
                    code = "kf",
                    id = R.drawable.sbd_ic_headphone,
                    type = 10,
                ),
            ),
        )
    }

    /**
     * Example: a balance tap passes (false, true), so a dialog shows and a failure leaves the page
     * as it is; loadData passes (true, false), so success shows content and failure shows the
     * error state.
     */
    private fun showOrders(
        isRefresh: Boolean,
        showDialog: Boolean,
    ) {
        val request =
            request(CacheRegistry.getApiService(UserApi::class.java).getGameUserInfo(), this) {
                if (isRefresh) {
                    viewModel.showContent()
                }
                // The response goes to UserInfoLoader together with the same refresh flag.
                UserInfoLoader(isRefresh, this, 0).invoke(it)
            }
        request.onError = {
            if (isRefresh) {
                viewModel.showError()
            }
        }
        if (showDialog) {
            request.showLoadingDialog(this, getString(R.string.common_loading))
        }
        // Finishing the refresh in onComplete stops the spinner after both success and failure.
        request.onComplete.add { viewBinding.refreshLayout.finishRefresh() }
    }

    private fun onCode(
        module: String,
        url: String,
    ) {
        val bundle = Bundle()
        // The module argument is not used; the url alone decides the destination, with an empty
        // bundle.
        navigate(Uri.parse(url), bundle)
    }

    private fun onMenuItem(
        holder: ItemHolder,
        model: UserMenuItem,
    ) {
        // A menu entry with a null url does nothing when tapped.
        model.url?.let {
            val bundle = Bundle()
            navigate(Uri.parse(it), bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Needs both login and a previous resume; no dialog, and the state layout is left as it
        // is.
        if (isLoggedIn() && hasResumed) {
            showOrders(isRefresh = false, showDialog = false)
        }
        hasResumed = true
    }
}
