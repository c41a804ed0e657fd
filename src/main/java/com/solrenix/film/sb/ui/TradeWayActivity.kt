/*
 * Lists the user's withdrawal accounts and puts a security code in front of adding or editing one.
 * requireLogin loads accounts through TradeApi and moves the presenter between the loading, empty,
 * content and error states. initView configures those states and the list, and registers callbacks
 * under event_add_account and event_edit_account that reload the list. Tapping a row builds an add
 * or edit link and opens either the code dialog or, when no code is set, a tip dialog that leads
 * to security setup. A correct code stamps UserStore.securityTime, which the detail screen checks.
 */
package com.solrenix.film.sb.ui

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.jalnenor.BindingFinder
import com.jalnenor.ItemBinder
import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.ItemAdapter
import com.evtanix.TradeApi
import com.b.rv.itemtype.ItemHolder
import com.jalnenor.PageListBinding
import com.brilaria.SecurityCodeDialog
import com.brilaria.ConfirmDialog as TipDialog
import com.event.Analytics
import com.ktx.isLoggedIn
import com.ktx.navigate as openDeepLink
import com.listener.AdapterConfig
import com.evtadex.request
import com.service.CacheRegistry
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.TradeAccount
import com.solrenix.film.sb.lib.base.BaseActivity
import com.viewbinding.viewBinding
import com.lanvotro.ActivityStateController as StatePresenter
import com.calrinia.StateLayoutConfigurator
import com.game.UserSession
import com.game.UserStore.INSTANCE as UserStore

//提现相关
class TradeWayActivity : BaseActivity(
    R.layout.activity_trade_way
) {
    companion object {
        const val REQUEST_CODE = 0
    }

    private val binding by viewBinding<PageListBinding>()

    /**
     * Every bound row gets a click listener that hands its item to onClick, and the item is set as
     * binding variable 4. The cast to TradeAccount relies on the class given to AdapterConfig.
     */
    private val adapter = ItemAdapter(
        AdapterConfig(TradeAccount::class.java, R.layout.item_trade_way) { holder, item ->
            holder.itemView.setOnClickListener {
                onClick(holder, item as TradeAccount)
            }
            //4 为列表项布局中数据变量的 BR id
            BindingFinder.getBinding<ItemBinder>(holder.itemView)?.setVariable(4, item)
        }
    )

    val presenter: StatePresenter by lazy {
        StatePresenter(this)
    }

    private val tipDialog by lazy {
        TipDialog(this, "为保障您的资产安全，请先设置安全码后操作") { openDeepLink("sb/security_phone".toUri(), Bundle()) }
    }

    private val codeDialog by lazy {
        SecurityCodeDialog(this, ::onCode)
    }

    /**
     * When the user is not logged in, the screen goes straight to the error state and sends no
     * request. Otherwise a null or empty account list shows the empty state, and any other list is
     * submitted to the adapter.
     */
    override fun requireLogin(retry: Boolean) {
        if (!isLoggedIn(this)) {
            presenter.showError()
            return
        }
        request(CacheRegistry.get(TradeApi::class.java).getAccounts(), this) { resp ->
            val accounts = resp.data
            if (accounts.isNullOrEmpty()) {
                presenter.showEmpty()
            } else {
                presenter.showContent()
                adapter.submitList(accounts)
            }
        }.onError = {
            presenter.showError()
        }
    }


    override fun initView() {
        setupStatusBar()
        presenter.stateConfig().apply {
            errorClickListener = View.OnClickListener {
                // Tapping the error view switches back to the loading state and asks for the
                // accounts again.
                presenter.showLoading()
                requireLogin(true)
            }
            loadingState = StateLayoutConfigurator(this, 20)
            errorState = StateLayoutConfigurator(this, 21)
        }
        presenter.showLoading()
        with(binding) {
            toolbar.setNavigationOnClickListener {
                finish()
            }
            list.also {
                it.itemAnimator = null
                it.layoutManager = LinearLayoutManager(this@TradeWayActivity)
                it.adapter = this@TradeWayActivity.adapter
            }
            Analytics.register(this@TradeWayActivity, "event_add_account") {
                requireLogin(true)
            }
            Analytics.register(this@TradeWayActivity, "event_edit_account") {
                requireLogin(true)
            }
        }
    }

    private fun onClick(holder: ItemHolder, account: TradeAccount) {
        var uriString = ""
        // Comparing with true makes a null hasData behave like false, which yields the add link.
        // Example: type 1, id 7 with data gives
        // sb/trade_way_detail?type=1&tradeAccountId=7&op=edit.
        if (account.hasData == true) {
            uriString =
                "sb/trade_way_detail?type=${account.type}&tradeAccountId=${account.id}&op=edit"
        } else {
            uriString = "sb/trade_way_detail?type=${account.type}&op=add"
        }
        //判断需不需要安全码进入，先检查有没有这个缓存记录
        if (UserSession.isSecurityCodeSet()) {
            codeDialog.showWithLink(uriString)
        } else {
            tipDialog.show()
        }
    }

    /**
     * This is the callback given to SecurityCodeDialog, and only nextLink is used. The detail
     * screen accepts the timestamp written here for just 1.5 seconds, so the link is opened right
     * after it is stored.
     */
    private fun onCode(prevLink: String, nextLink: String) {
        //到这个页面，说明安全码解锁正确
        UserStore.securityTime = System.currentTimeMillis()
        openDeepLink(nextLink.toUri(), Bundle())
    }
}
