/*
 * Drives the withdrawal screen: it loads the game user's balances and the trade accounts, lets the
 * user pick an account in a way dialog, and shows the fee for the typed amount. loadData fires two
 * independent requests, and only the account request moves the state layout to content or error.
 * Picking an account with data fills selectedAccount, which updateFeeDisplay needs before it shows
 * anything. Picking one without data opens the add-account route behind a security-code check
 * instead. Account add and edit events set a flag that onResume turns into a reload.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.view.inputmethod.EditorInfo
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.evtanix.TradeApi
import com.evtanix.UserApi
import com.jalnenor.TradeBinding
import com.adapter.setItems
import com.c.ui.state.StateLayout
import com.bellavo.setDebouncedClick
import com.brilaria.ConfirmDialog
import com.brilaria.SecurityCodeDialog
import com.brilaria.PaymentWayDialog
import com.event.Analytics
import com.service.CacheRegistry
import com.keyboard.KeyboardUtil
import com.ext.isNetworkAvailable as isNetworkConnected
import com.ktx.navigate
import com.viewbinding.viewBinding
import com.evtadex.request
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.ItemTradeTypeTip
import com.solrenix.film.sb.data.TradeAccount
import com.solrenix.film.sb.lib.base.BaseActivity
import com.solvefen.StateController
import com.game.GameConfigCache
import com.game.UserSession
import com.game.UserStore
import androidx.core.widget.doAfterTextChanged
import com.app.mainthread.ActionDispatcher
import com.toast.showToast
import com.calrinia.TradeActivityHandler

class TradeActivity : BaseActivity(R.layout.activity_trade) {
    /**
     * The holder is created on first access in initView, and loadData and the error-click retry
     * reuse that same instance.
     */
    private val stateController by lazy {
        StateController().createActivityStateHolder(this)
    }
    val binding by viewBinding<TradeBinding>()
    /**
     * Shown when an account without data is picked and no security code is set; its action opens
     * the phone step of the security flow.
     */
    private val confirmDialog by lazy {
        ConfirmDialog(
            this,
            "为保障您的资产安全，请先设置安全码后操作"
        ) { navigate("sb/security_phone".toUri()) }
    }

    /**
     * Used when a security code is already set, and it hands the route it was given to onCode.
     */
    private val securityCodeDialog by lazy {
        SecurityCodeDialog(this, ::onCode)
    }
    private val rechargeDialog by lazy {
        return@lazy
    }
    /**
     * Its rows come from the same items list that loadData refills, and a pick comes back through
     * OnWayHandler to onWay.
     */
    private val wayDialog by lazy {
        PaymentWayDialog(this, OnWayHandler(this)).apply { adapter.setItems(items) }
    }
    private val adapter by lazy {
        return@lazy
    }
    /**
     * The shared backing list for the way dialog and the accounts property, refilled in place by
     * loadData.
     */
    private val items = arrayListOf<Any?>()

    // 当前选中的账户
    private var selectedType: String = ""
    /**
     * Stays null until onWay takes an account with data, and updateFeeDisplay hides the fee rows
     * while it is null.
     */
    var selectedAccount: TradeAccount? = null
    var selectedTip: ItemTradeTypeTip? = null

    /** 金额输入框的值 */
    val amount: Double
        get() = binding.amountEdit.text.toString().trim()
            .ifEmpty { "0" }
            .toDoubleOrNull() ?: 0.0

    /**
     * Posted on amountEdit, so a burst of edits yields one deferred refresh.
     */
    private val feeUpdateTask = Runnable {
        updateFeeDisplay()
    }

    /**
     * Is 0 before the first edit and 1 or 2 after it. Only whether it is above 0 is read, so every
     * change after the first takes the delayed path.
     */
    private var refreshCount: Int = 0

    /**
     * Set by the add and edit account events and consumed in onResume, so the list reloads once
     * the user is back on this screen.
     */
    private var hasPendingLoad = false
    /**
     * Stays false during the first onResume, which therefore skips the user-info refresh, and
     * every later resume performs it.
     */
    private var resumed: Boolean = false

    /**
     * Called before finishing, before opening the way dialog and before confirming, so the soft
     * keyboard is not left open.
     */
    fun clearInput() {
        KeyboardUtil.hideKeyboard(binding.amountEdit)
        // 让输入框失去焦点
        binding.amountEdit.clearFocus()
        // 让除了输入框之外的任意一个控件获取一次焦点
        binding.confirmButton.requestFocus()
    }

    override fun loadData(p: Boolean) {
        // Without a network the error state is shown and neither request is sent.
        if (!isNetworkConnected(this)) {
            stateController.showError()
            return
        }
        request(CacheRegistry[UserApi::class.java].getGameUserInfo(),
            this) {
                // The user-info result updates both UserSession and the balance texts. Its error
                // handler is empty, so a failure leaves the old values on screen.
                UserSession.gameMe = it.data
                showAmounts()
            }
            .onError = { }

        // 加载交易账户
        request(CacheRegistry[TradeApi::class.java].getAccounts(),
            this) { accounts ->
                items.clear()
                // The list is cleared first, so a reload does not append duplicate rows.
                items.addAll(accounts.data)
                stateController.showContent()
            }
            .onError = {
                stateController.showError()
            }
    }

    override fun initView() {
        setupStatusBar()

        // The presenter is configured before showLoading, so the loading and error layouts are
        // bound by this screen and a tap on the error view retries loadData.
        stateController.presenter.apply {
            errorClickListener = android.view.View.OnClickListener {
                loadData(false)
            }
            loadingState = { it: StateLayout ->
                bindLoading(it)
            }
            errorState = { it: StateLayout ->
                bindError(it)
            }
        }
        stateController.showLoading()

        binding.apply {
            toolbar.setNavigationOnClickListener {
                clearInput()
                finish()
            }
            // Shows or hides both fee rows together and swaps the label between expand and
            // collapse.
            toggleFeeButton.setDebouncedClick(1000L) {
                if (feeLayout.isVisible) {
                    // 折叠
                    feeLayout.isVisible = false
                    feeView.isVisible = false
                    toggleFeeButton.text = "展开费用"
                } else {
                    // 展开
                    feeLayout.isVisible = true
                    feeView.isVisible = true
                    toggleFeeButton.text = "收起费用"
                }
            }

            // The fee rows start hidden, and updateFeeDisplay shows them once an account is
            // selected.
            feeLayout.isVisible = false
            feeView.isVisible = false

            withdrawButton.setDebouncedClick(1000L) {
                // 跳转到提现记录页面
                val uri = "sb/withdraw_record".toUri()
                navigate(uri)
            }
            wayButton.setDebouncedClick(1000L) {
                clearInput()
                wayDialog.show()
            }
            // Opens the same dialog as wayButton but leaves the keyboard and focus as they are.
            accountText.setDebouncedClick(1000L) {
                wayDialog.show()
            }
            // The send action only closes the keyboard and is consumed by returning true; any
            // other action is left to the default handling.
            amountEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    KeyboardUtil.hideKeyboard(amountEdit)
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            confirmButton.setDebouncedClick(1000L) {
                clearInput()
                TradeActivityHandler(this@TradeActivity, 0).invoke(it)
            }
            // "All": the whole withdrawable amount (ActionDispatcher 6); typing refreshes the fee.
            canTradeAmountText.setDebouncedClick(1000L, ActionDispatcher(this@TradeActivity, this, 6))
            amountEdit.doAfterTextChanged { scheduleFeeUpdate() }

            // 添加账户的事件监听
            Analytics.register(
                this@TradeActivity,
                "event_add_account"
            ) {
                // The reload is deferred to onResume instead of running while another screen is on
                // top.
                hasPendingLoad = true
            }
            Analytics.register(
                this@TradeActivity,
                "event_edit_account"
            ) {
                hasPendingLoad = true
            }
        }
    }

    /**
     * Example: the first keystroke sets refreshCount to 1, updates the fee at once and posts a
     * refresh 500 ms later. Each later keystroke removes the pending task and posts a new one, so
     * the display settles 500 ms after the last edit.
     */
    private fun scheduleFeeUpdate() {
        // 已经排过一次时，移除之前的任务重新延迟执行
        if (refreshCount > 0) {
            binding.amountEdit.removeCallbacks(feeUpdateTask)
            binding.amountEdit.postDelayed(feeUpdateTask, 500L)
            refreshCount = 2
            return
        }
        refreshCount = 1
        binding.amountEdit.postDelayed(feeUpdateTask, 500L)
        // 第一次立即更新费用
        updateFeeDisplay()
    }

    /** The balance and the withdrawable amount of the game user. */
    private fun showAmounts() {
        binding.balanceText.text = UserSession.gameMe.balanceText
        binding.canTradeAmountText.text = UserSession.gameMe.canTradeAmountText
    }

    /** The account list's load outcome on the state layout (TradeActivityHandler 1 and 2). */
    inner class AccountsLoad {
        fun onLoadSuccess() = stateController.showContent()
        fun onLoadError() = stateController.showError()
    }

    val viewModel by lazy { AccountsLoad() }

    /** The trade accounts loaded (the rows of the way dialog). */
    @Suppress("UNCHECKED_CAST")
    val accounts: ArrayList<TradeAccount>
        get() = items as ArrayList<TradeAccount>

    /** The pay type of the selected account. */
    val type: String
        get() = selectedType

    /**
     * Wraps the already lazy wayDialog, so the dialog is still built only when the value is first
     * read.
     */
    val paymentWayDialog = lazy { wayDialog }

    /** The tips of the selected way, in a dialog. */
    val tipDialog = lazy { ConfirmDialog(this, binding.tipText.text.toString()) { } }

    fun onLoadData(refresh: Boolean) = loadData(refresh)

    /** The amount was set from code (e.g. "all"): the fee follows as if it had been typed. */
    fun onAmountChanged() = scheduleFeeUpdate()

    /** 更新费用信息显示 */
    private fun updateFeeDisplay() {
        // The amount getter turns blank or unparsable text into 0.0, and the fee is then just the
        // fixed charge.
        val amount = this.amount

        if (selectedAccount == null) {
            binding.feeLayout.isVisible = false
            binding.feeView.isVisible = false
            return
        }

        binding.apply {
            // Example: an amount of 200 with chargeRate 1.5 and fixedChargeAmount 2 gives
            // 200*1.5/100+2 = 5.0 as the fee and 195.0 as the actual amount.
            val feeAmount = amount * selectedAccount!!.chargeRate / 100 + selectedAccount!!.fixedChargeAmount
            val actualAmount = amount - feeAmount

            feeLayout.isVisible = true
            feeView.isVisible = true
            totalText.text = "￥${feeAmount}"
            feeDetailText.text = "(提现费率${selectedAccount!!.chargeRate}%+提现手续费${selectedAccount!!.fixedChargeAmount}元)"
            // An exchangeRate above 1 also shows the actual amount divided by the rate, e.g. 195.0
            // at a rate of 7.0 shows about 27.857.
            if (selectedAccount!!.exchangeRate > 1) {
                // 数字货币
                feeView.setRightText("¥$actualAmount(usdt-${actualAmount / selectedAccount!!.exchangeRate})")
            } else {
                feeView.setRightText("¥$actualAmount")
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Refreshes the cached game user on each resume after the first, but does not rewrite the
        // balance texts.
        if (isNetworkConnected(this) && resumed) {
            request(CacheRegistry[UserApi::class.java].getGameUserInfo(),
                this) {
                    UserSession.gameMe = it.data
                }
                .onError = { }
        }
        if (hasPendingLoad) {
            // The flag is cleared before loadData, so one event triggers one reload.
            hasPendingLoad = false
            loadData(true)
        }

        resumed = true
    }

    private fun onWay(item: TradeAccount) {
        // An account with data becomes the selection, and any other account starts the add flow
        // for its type.
        if (item.hasData) {
            selectedType = item.type
            selectedAccount = item
            binding.apply {
                this.accountText.text = item.selectTxt
                // 当前交易方式的提示，没有配置时隐藏
                val tip = (GameConfigCache.loadConfig()?.tradeTypeTips ?: emptyList())
                    .firstOrNull { it.type == item.type }
                // Only the first tip whose type matches is kept, and it is null when the config is
                // missing or has no entry for this type.
                selectedTip = tip
                val tipContent = tip
                    ?.tips
                    ?.mapIndexed { index, content -> "${index + 1}.$content" }
                    ?.joinToString("\n")
                    ?: ""
                // Tips are numbered from 1 and joined by newlines, so two tips a and b give "1.a"
                // and "2.b" on separate lines; an empty result hides the tip layout.
                this.tipLayout.isGone = tipContent.isBlank()
                this.tipText.text = tipContent
            }
            // With no positive amount typed, the fee rows keep their current state and are not
            // recalculated.
            if (amount > 0) {
                updateFeeDisplay()
            }
        } else {
            val url = "sb/trade_way_detail?type=${item.type}&op=add"
            // When a security code is set, it must be entered before the add route opens;
            // otherwise the confirm dialog points to setting one up.
            if (UserSession.isSecurityCodeSet()) {
                securityCodeDialog.showWithLink(url)
            } else {
                confirmDialog.show()
            }
        }
    }

    private fun onCode(type: String, url: String) {
        // Records the current time in UserStore through its delegated property, then opens the
        // route the dialog passed in.
        UserStore.securityTimeDelegate.setValue(UserStore.INSTANCE, UserStore.properties[3], System.currentTimeMillis())
        // 跳转
        navigate(Uri.parse(url))
    }

    /** Takes the account picked in the way dialog (PaymentWayDialog) to [onWay]. */
    class OnWayHandler(private val activity: TradeActivity) : (Any?) -> Unit {
        /**
         * The cast expects the dialog to hand back only TradeAccount items, and any other value
         * throws ClassCastException.
         */
        override fun invoke(item: Any?) = activity.onWay(item as TradeAccount)
    }

    companion object {
        /** Opens the withdrawal screen (the wallet's withdraw buttons). */
        @JvmStatic
        fun getInstance(context: android.content.Context) {
            // Starts the screen with a plain intent that carries no extras.
            context.startActivity(android.content.Intent(context, TradeActivity::class.java))
        }
    }
}
