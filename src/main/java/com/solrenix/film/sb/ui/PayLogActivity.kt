package com.solrenix.film.sb.ui

import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellavo.throttleClick
import com.brilaria.ConfirmDialog
import com.brilaria.SecurityCodeDialog
import com.calrinia.PayLogClickListener
import com.calrinia.PayOrderCallback
import com.calrinia.StateLayoutConfigurator
import com.evtadex.request
import com.evtanix.PayApi
import com.evtanix.UserApi
import com.game.UserSession
import com.jalnenor.BindingFinder
import com.jalnenor.ItemBinder
import com.jalnenor.PayLogBinding
import com.ktx.navigate
import com.lanvotro.StateController
import com.listener.AdapterConfig
import com.peldero.LoadMoreAdapter
import com.service.CacheRegistry
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.PayOrder
import com.solrenix.film.sb.lib.base.BaseActivity
import com.viewbinding.viewBinding

/**
 * Recharge log: the user's pay orders, paged by the `next` cursor; the clear button empties the
 * log once the security code is entered.
 */
class PayLogActivity : BaseActivity(R.layout.activity_pay_log) {

    private val binding by viewBinding<PayLogBinding>()

    /** The page's loading, error and content states, switched by [PayOrderCallback]. */
    @JvmField
    val logModel: Lazy<StateController> = lazy { StateController(this) }

    /** The pay orders; its footer text holds the cursor of the next page. */
    @JvmField
    val orderAdapter = LoadMoreAdapter(
        AdapterConfig(PayOrder::class.java, R.layout.item_pay_logs) { holder, item ->
            // 4 is the data-binding variable id of the item
            BindingFinder.getBinding<ItemBinder>(holder.itemView)?.setVariable(4, item)
        })

    private val confirmDialog by lazy {
        ConfirmDialog(
            this,
            "为保障您的资产安全，请先设置安全码后操作"
        ) { navigate("sb/security_phone".toUri()) }
    }

    private val codeDialog by lazy { SecurityCodeDialog(this, ::onCode) }

    /** Clears the pay log (type "1") with the entered security code, then reloads the first page. */
    private fun onCode(code: String, link: String) {
        request(CacheRegistry[UserApi::class.java].clearLog("1", code), this) {
            if (it.isSuccess) {
                loadData(true)
            }
        }
    }

    override fun loadData(refresh: Boolean) {
        if (refresh) {
            // An empty cursor asks for the first page; load-more calls keep the adapter's cursor.
            orderAdapter.setFooterText("")
        }
        val success = PayOrderCallback(refresh, this, 0)
        val failure = PayOrderCallback(refresh, this, 1)
        request(CacheRegistry[PayApi::class.java].getPayOrders(orderAdapter.footerText), this) {
            success.invoke(it)
        }.onError = { failure.invoke(it) }
    }

    override fun initViews() {
        setupStatusBar()
        val stateController = logModel.value
        stateController.config().apply {
            errorClickListener = PayLogClickListener(this@PayLogActivity, 0)
            loadingState = StateLayoutConfigurator(this, 6)
            errorState = StateLayoutConfigurator(this, 7)
        }
        stateController.showLoading()
        binding.apply {
            toolbar.setNavigationOnClickListener(PayLogClickListener(this@PayLogActivity, 1))
            filterButton.throttleClick(3000L) {
                if (UserSession.isSecurityCodeSet()) {
                    codeDialog.show()
                } else {
                    confirmDialog.show()
                }
            }
            list.itemAnimator = null
            list.layoutManager = LinearLayoutManager(this@PayLogActivity)
            list.adapter = orderAdapter
        }
        // The footer stays off until the first page arrives (PayOrderCallback turns it on).
        orderAdapter.setLoadMoreEnabled(false)
        orderAdapter.setLoadMoreCallback { loadData(false) }
    }

    companion object {
        const val NONE = 0
    }
}
