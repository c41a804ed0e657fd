/*
 * Runs a three-step recharge flow. loadData fills the goods grid and switches the state view
 * between content and error. A tap on a goods item asks for its pay types and shows them in a
 * dialog; the chosen type creates the payment and starts SbWebActivity with url, orderId and
 * goodsId extras. Failed requests end in a toast or the error state, and the error state's click
 * retries loading.
 */
package com.solrenix.film.sb.ui

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.adapter.ItemAdapter
import com.adapter.setItems
import com.bellavo.throttleClick
import com.calrinia.StateLayoutConfigurator
import com.evtadex.request
import com.evtadex.requestWithProgress
import com.evtanix.PayApi
import com.http.ErrorUtils
import com.jalnenor.PayBinding
import com.listener.AdapterConfig
import com.service.CacheRegistry
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.GoodsItem
import com.solrenix.film.sb.data.PayType
import com.solrenix.film.sb.lib.base.BaseActivity
import com.solvefen.StateController
import com.text.TextBindingAdapter
import com.viewbinding.viewBinding

/**
 * Recharge: the user picks a goods item, then a way to pay for it; the created order's payment page
 * opens in [SbWebActivity], which follows the order until it is paid.
 */
class PayActivity : BaseActivity(R.layout.activity_pay) {

    private val binding by viewBinding<PayBinding>()

    private val stateController by lazy { StateController().createActivityStateHolder(this) }

    /**
     * Resolved from CacheRegistry on first use and reused for every request.
     */
    private val payApi by lazy { CacheRegistry[PayApi::class.java] }

    private val goodsAdapter = ItemAdapter(
        AdapterConfig(GoodsItem::class.java, R.layout.item_pay_goods) { holder, item ->
            val goods = item as GoodsItem
            holder.itemView.findViewById<TextView>(R.id.name_text).text = goods.name
            holder.itemView.findViewById<TextView>(R.id.price_text).text = goods.price
            // Each tap goes through throttleClick with 1000 ms before starting loadPayTypes for
            // that item.
            holder.itemView.throttleClick(1000L) { loadPayTypes(goods) }
        })

    /**
     * refresh is not read; each call fetches the full goods list again. Both a failed answer and a
     * transport error end in the error state.
     */
    override fun loadData(refresh: Boolean) {
        request(payApi.getGoods(), this) {
            if (it.isSuccess) {
                goodsAdapter.setItems(it.data.items)
                stateController.showContent()
            } else {
                stateController.showError()
            }
        }.onError = { stateController.showError() }
    }

    /** Asks which ways the goods item can be paid, then lets the user pick one. */
    private fun loadPayTypes(goods: GoodsItem) {
        val request = requestWithProgress(payApi.getPayTypes(goods.id), this, getString(R.string.common_loading)) {
            // An empty pay-type list is treated like a failure and toasted, since the dialog would
            // have nothing to offer.
            if (it.isSuccess && it.data.isNotEmpty()) {
                showPayTypes(goods, it.data)
            } else {
                TextBindingAdapter.showToast(this, it.message)
            }
        }
        // getErrorMessage may give null, in which case no toast appears.
        request.onError = { e -> ErrorUtils.getErrorMessage(e)?.let { TextBindingAdapter.showToast(this, it) } }
    }

    private fun showPayTypes(goods: GoodsItem, types: List<PayType>) {
        // Names are mapped in list order, so index which picks the matching PayType, e.g. which 1
        // is types[1].
        AlertDialog.Builder(this)
            .setTitle(goods.name)
            .setItems(types.map { it.name }.toTypedArray()) { _, which -> createPayment(goods, types[which]) }
            .show()
    }

    /** Creates the order and opens its payment page with the order id, so the page can poll it. */
    private fun createPayment(goods: GoodsItem, type: PayType) {
        val request = requestWithProgress(payApi.createPayment(goods.id, type.id), this, getString(R.string.common_loading)) {
            val info = it.data
            // Success alone is not enough: data must also be non-null before the payment page
            // opens.
            if (it.isSuccess && info != null) {
                // goods.id, an Int, travels as text like the other extras.
                startActivity(
                    Intent(this, SbWebActivity::class.java)
                        .putExtra("url", info.url)
                        .putExtra("orderId", info.orderId)
                        .putExtra("goodsId", goods.id.toString())
                )
            } else {
                TextBindingAdapter.showToast(this, it.message)
            }
        }
        request.onError = { e -> ErrorUtils.getErrorMessage(e)?.let { TextBindingAdapter.showToast(this, it) } }
    }

    override fun initView() {
        setupStatusBar()
        stateController.presenter.apply {
            // Retry from the error view shows the loading state again, then reloads.
            errorClickListener = android.view.View.OnClickListener {
                stateController.showLoading()
                loadData(true)
            }
            loadingState = StateLayoutConfigurator(this, 4)
            errorState = StateLayoutConfigurator(this, 5)
        }
        stateController.showLoading()
        binding.apply {
            toolbar.setNavigationOnClickListener { finish() }
            // No item animator, so replacing the goods list redraws without change animations.
            list.itemAnimator = null
            list.layoutManager = GridLayoutManager(this@PayActivity, 3)
            list.adapter = goodsAdapter
        }
    }

    companion object {
        /** Opens the recharge screen. */
        @JvmStatic
        fun getInstance(context: Context) {
            // Started without a new-task flag, so context should be an Activity.
            context.startActivity(Intent(context, PayActivity::class.java))
        }
    }
}
