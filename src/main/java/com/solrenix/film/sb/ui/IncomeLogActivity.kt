/*
 * Shows a paged list of GameProfit income entries fetched through UserApi.getProfits, with a state
 * holder for the loading and error views. loadData(true) restarts from the first page and replaces
 * the list, while loadData(false) appends the next page. The adapter's footerText carries the page
 * value from one call to the next. initView wires the retry action, the list and the load-more
 * callback to loadData. A clear button opens KFDialog with onCode as its callback, and onCode
 * sends clearLog and then reloads from the first page.
 */
package com.solrenix.film.sb.ui

import android.graphics.Color
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtanix.UserApi
import com.jalnenor.FloatKfListBinding
import com.dalrolor.clicksThrottle
import com.decoration.SpaceItemDecoration
import com.ext.dpToPx
import com.footer.FooterViewFactory
import com.itemtype.dataBindingItem
import com.loading.showLoadingDialog
import com.peldero.LoadMoreAdapter
import com.evtadex.request
import com.http.ErrorUtils
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.GameProfit
import com.solrenix.film.sb.databinding.ItemIncomeLogsBinding
import com.solrenix.film.sb.lib.base.BaseActivity
import com.service.CacheRegistry
import com.lanvotro.StateController
import com.ktx.isLoggedIn
import com.viewbinding.viewBinding
import com.adapter.setItems
import com.c.ui.state.StateLayout
import listener.ItemType

class IncomeLogActivity : BaseActivity(R.layout.activity_income_log) {

    private val binding by viewBinding<FloatKfListBinding>()

    private val logLazy = lazy {
        ItemType<GameProfit, ItemIncomeLogsBinding>(layoutId = R.layout.item_income_logs) { item ->
            tvRmbFloat.text = item.profitCoin.toPlainString()
            // An entry whose payReason is exactly "6" gets the first color, and any other value
            // gets the second.
            tvRmbFloat.setTextColor(Color.parseColor(if (item.payReason == "6") "#38CF2F" else "#fc5b5b"))
            tvRmbTime.text = item.createdAt
            tvRmbRemark.text = item.payReasonDesc
        }
    }

    private val statusLazy = lazy { ItemFactory.infinity }

    // itemId is the data binding variable the item is bound to
    private val adapter = LoadMoreAdapter(
        dataBindingItem<GameProfit>(R.layout.item_income_logs, itemId = 4, onClick = null)
    )
    private val presenter by lazy { StateController(this) }
    /**
     * Only the initial load checks login. A logged-out first load shows the error state and sends
     * no request, while load-more calls go straight to the request.
     */
    override fun loadData(isInit: Boolean) {
        if (isInit && !isLoggedIn(this)) {
            presenter.showError()
            return
        }
        if (isInit) {
            // restart paging from the beginning
            adapter.footerText = ""
        }
        // footerText is sent as the page argument, so it must hold the value stored by the
        // previous response. For example, a response with page 3 stores "3", and the next
        // loadData(false) requests with "3".
        request(
            CacheRegistry[UserApi::class.java].getProfits(adapter.footerText),
            this
        ) { data ->
            if (isInit) {
                // The first page replaces any shown items, and later pages are appended below
                // them.
                adapter.setItems(data.data.log)
            } else {
                adapter.addAll(data.data.log)
            }
            adapter.footerText = data.data.page.toString()
            // A non-empty page lets the list's end ask for the next one; an empty page ends paging.
            adapter.setFooterState(0, data.data.log.isNotEmpty())
        }.apply {
            // A failed first load switches the screen to its error state. A failed later page
            // keeps the shown items and hands the throwable to the adapter's footer.
            onError = {
                if (isInit) {
                    presenter.showError()
                } else {
                    adapter.footerThrowable = it
                }
            }
        }.let { ErrorUtils.showMessageDialog(it,
            this@IncomeLogActivity,
            getString(R.string.common_loading)
        ) }
    }

    override fun initView() {
        setupStatusBar()
        presenter.presenter.run {
            // Retry shows the loading view first, then reloads from the first page, which also
            // resets footerText.
            onRetry = { presenter.showLoading(); loadData(true) }
            loadingState = { it: StateLayout -> bindLoading(it) }
            errorState = { it: StateLayout -> bindError(it, "网络错误 点击刷新") }
        }
        binding.run {

            toolbar.setNavigationOnClickListener { finish() }
            clearButton.clicksThrottle(3000L) {
                // KFDialog receives onCode as its callback and is shown under the tag "copycard".
                KFDialog(this@IncomeLogActivity::onCode).show(
                    supportFragmentManager,
                    "copycard"
                )
            }
            list.apply {
                itemAnimator = null
                layoutManager = LinearLayoutManager(this@IncomeLogActivity)
                // Spacing of 10 dp on both axes is converted to whole pixels for the decoration.
                addItemDecoration(SpaceItemDecoration(
                    x = this@IncomeLogActivity.resources.dpToPx(10).toInt(),
                    y = this@IncomeLogActivity.resources.dpToPx(10).toInt()
                ))
            }
            adapter.footerType.viewFactory = FooterViewFactory()
            list.adapter = adapter
            // Load-more starts switched off. onLoadMoreCallback fetches the next page with
            // loadData(false), which uses the footerText stored by the last response.
            adapter.loadMoreEnabled = false
            adapter.onLoadMoreCallback = { loadData(false) }
        }
    }

    /**
     * Only uuid is sent with the clear request; code is not used. Success reloads the list from
     * its first page.
     */
    private fun onCode(uuid: String, code: String) {
        request(
            CacheRegistry[UserApi::class.java].clearLog("4", uuid),
            this
        ) { loadData(true) }.apply {
            // A failed clear only shows a short toast with the error message, and the list stays
            // as it was.
            onError = {
                Toast.makeText(this@IncomeLogActivity, it.message, Toast.LENGTH_SHORT).show()
            }
        }
            .let { ErrorUtils.showMessageDialog(it,
                this@IncomeLogActivity,
                getString(R.string.common_loading)
            ) }
    }

    companion object
}
