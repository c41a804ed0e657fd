/*
 * Confirms a withdrawal before it is sent. The amount and account id come from the launching
 * intent. loadData checks the account through the trade API and moves the page from loading to
 * content or to error. The confirm button opens a security-code dialog, whose callback reaches
 * onCode through CodeSubmitter. onCode creates the order and, once a reply arrives, opens the
 * result screen and closes this one.
 */
package com.solrenix.film.sb.ui

import android.view.View
import com.evtanix.TradeApi
import com.bellavo.throttleClick
import com.solrovan.ActivityTradeConfirmBinding
import com.extra.IntentExtra
import com.loading.withLoading
import com.service.CacheRegistry
import com.evtadex.request
import com.http.ErrorUtils
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import com.brilaria.SecurityCodeDialog as VerifyCodeDialog
import com.lanvotro.ActivityStateController as PageState
import com.c.ui.state.StateLayout
import com.toast.showMessage
import com.viewbinding.viewBinding
import android.net.Uri
import com.ktx.navigate
import com.calrinia.TradeConfirmProvider
import kotlin.reflect.KProperty

class TradeConfirmActivity : BaseActivity(R.layout.activity_trade_confirm) {

    private val binding by viewBinding<ActivityTradeConfirmBinding>()

    private val amt: String by IntentExtra("")
    private val accountId: String by IntentExtra("")

    /**
     * The number passed to the provider picks which object it builds; index 0 has to yield the
     * security-code dialog, otherwise this cast fails the first time the dialog is used.
     */
    private val codeDialog by lazy { TradeConfirmProvider(this, 0).invoke() as VerifyCodeDialog }

    private val presenter by lazy { TradeConfirmProvider(this, 1).invoke() as PageState }

    private fun onCode(oAuth: String, code: String) {
        val api = CacheRegistry.getApi(TradeApi::class.java)

        val request = request(api.createOrder(accountId, amt.toDouble(), oAuth),
            this) {
                // The result screen tells how the withdrawal went.
                val status = if (it.isSuccess) "success" else "fail"
                // The result route carries the order id and "success" or "fail"; finish then
                // removes this screen, so pressing back does not return to it.
                navigate(Uri.parse("sb/trade_result?orderId=${it.data?.id}&status=$status"))
                finish()
            }
        // A failed order only closes the dialog, so the user stays on this screen and can press
        // confirm again.
        request.onError = { codeDialog.dismiss() }
        ErrorUtils.showMessageDialog(request, this, getString(R.string.common_loading))
    }

    override fun initViews() {
        setupStatusBar()
        if (amt.isEmpty() || accountId.isEmpty()) {
            showMessage("提现确认参数异常")
            finish()
        }
        presenter.config().apply {
            errorClickListener = View.OnClickListener { loadData(true) }
            loadingState = { it: StateLayout -> bindLoading(it) }
            errorState = { it: StateLayout -> bindError(it) }
        }
        presenter.showLoading()
        binding.apply {
            toolbar.setNavigationOnClickListener { finish() }
            // Taps that come within 1000 ms of an accepted tap are ignored, so a quick double tap
            // opens the dialog only once.
            confirmButton.throttleClick(1000L) { codeDialog.show() }
        }
    }

    override fun loadData(isRefreshing: Boolean) {
        val api = CacheRegistry.getApi(TradeApi::class.java)

        request(api.getAccountDetail(accountId),
            this) { presenter.showContent() }
            .onError = { presenter.showError() }
    }

    /** Takes the code entered in the security-code dialog to [onCode] (TradeConfirmProvider 0). */
    class CodeSubmitter(private val activity: TradeConfirmActivity) : (String, String) -> Unit {
        override fun invoke(oAuth: String, code: String) = activity.onCode(oAuth, code)
    }

    companion object {
        /** The screen's delegated properties, which the lazy providers read by index (none here). */
        @JvmField
        val PROPERTIES: Array<KProperty<*>> = emptyArray()
    }
}
