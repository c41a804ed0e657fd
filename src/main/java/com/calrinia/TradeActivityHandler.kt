/*
 * Handles clicks and request callbacks for a TradeActivity, and caseIndex, fixed at construction,
 * picks the behaviour. Branch 0 checks the entered withdrawal amount against the balance, the
 * selected account and the selected tip's limits, then navigates to confirmation. Branches 1 to 5
 * consume request results or failures, updating ErrorCounter, the view model, the account list or
 * the balance texts, or triggering a reload. The remaining branches open the trade log, the tip
 * dialog or the wallet picker filled from the activity's accounts.
 */
package com.calrinia

import android.net.Uri
import android.os.Bundle
import com.c.data.XuSimpleResult
import com.brilaria.PaymentWayDialog
import com.diff.DiffCallback
import com.http.ErrorCounter
import com.adapter.setItems
import com.solrenix.film.sb.data.GameMe
import com.solrenix.film.sb.data.TradeAccount
import com.solrenix.film.sb.ui.TradeActivity
import com.game.UserSession
import com.toast.showToast
import com.uikit.navigate

/**
 * 使用 caseIndex 区分不同的 when 分支
 */
class TradeActivityHandler(
    private val activity: TradeActivity,
    private val caseIndex: Int
) : (Any?) -> Unit {
    /**
     * What value holds depends on caseIndex. Branches 0, 6, 7 and else ignore it, 1 and 3 expect a
     * result, 2 expects a Throwable, and 4 and 5 expect a String. A mismatched type throws
     * ClassCastException at the cast.
     */
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Branch 0: 处理View点击 - 提现确认逻辑
                activity.clearInput()
                val amount = activity.amount
                // Checks run in order: sign, balance, account, tip, minimum, maximum. The first
                // failure shows its toast and stops. Only the first two also reset the field to 0.
                if (amount < 0) {
                    activity.showToast("请输入正常金额数值")
                    activity.binding.amountEdit.setText("0")
                    return
                }
                val gameMe = UserSession.gameMe
                if (amount > gameMe.canTradeAmount) { //超出最大可用提现余额
                    activity.showToast("提现金额不能超过最多可提金额")
                    activity.binding.amountEdit.setText("0")
                    return
                }
                val account = activity.selectedAccount ?: run {
                    activity.showToast("请选择提现方式")
                    return
                }
                val tip = activity.selectedTip ?: run {
                    activity.showToast("提现配置异常，请联系客服")
                    return
                }

                if (tip.minAmount > amount) {
                    activity.showToast("最小提现金额为：${tip.minAmount}")
                    return
                }
                // A maxAmount of zero or less means no upper limit. For example, maxAmount 0 with
                // amount 500 passes, while maxAmount 300 with amount 500 is rejected.
                if (tip.maxAmount > 0 && tip.maxAmount < amount) {
                    activity.showToast("最高提现金额为：${tip.maxAmount}")
                    return
                }

                // The deep link carries the amount and the selected account id, and this screen is
                // finished right after navigating.
                val url = Uri.parse("sb/trade_confirm?amt=${activity.amount}&accountId=${account.id}")
                val extras1 = Bundle()
                activity.navigate(url, extras1, deeplink = url)
                activity.finish()
            }
            1 -> {
                // Branch 1: 账户列表请求结果
                val xuSimpleResult = value as XuSimpleResult<Collection<TradeAccount>>
                // Any received response, success or not, resets the failure count. Only a thrown
                // failure in branch 2 increases it.
                ErrorCounter.count = 0
                if (xuSimpleResult.isSuccess) {
                    activity.viewModel.onLoadSuccess()
                } else {
                    activity.viewModel.onLoadError()
                }
                if (xuSimpleResult.isSuccess) {
                    val data = xuSimpleResult.data
                    // The list is replaced as a whole, so entries from an earlier load do not
                    // survive a successful reload.
                    activity.accounts.clear()
                    activity.accounts.addAll(data)
                }
            }
            2 -> {
                // Branch 2: 请求失败
                val it2 = value as Throwable
                activity.viewModel.onLoadError()
                ErrorCounter.count++
            }
            3 -> {
                // Branch 3: 用户信息请求结果
                val simpleResult = value as XuSimpleResult<GameMe>
                ErrorCounter.count = 0
                if (simpleResult.isSuccess) {
                    run {
                        updateGameMe(simpleResult.data)
                    }
                    // The texts are read back from UserSession.gameMe after the update, not from
                    // simpleResult.data directly.
                    activity.binding.apply {
                        canTradeAmountText.setText(UserSession.gameMe.canTradeAmountText)
                        balanceText.setText(UserSession.gameMe.balanceText)
                    }
                }
            }
            4 -> {
                // Branch 4: 重新加载数据
                val it22 = value as String
                activity.onLoadData(true)
            }
            5 -> {
                // Branch 5: 重新加载数据
                val it22 = value as String
                activity.onLoadData(true)

            }
            6 -> {
                // Branch 6: 处理View点击 - 交易记录
                val extras = Bundle()
                val url = Uri.parse("sb/trade_log")
                activity.navigate(url, extras, deeplink = url)
            }
            7 -> {
                // Branch 7: 处理View点击 - 显示提示弹窗
                activity.tipDialog.value.show()
            }
            else -> {
                // Branch else: 处理View点击 - 钱包选择
                val walletItem: PaymentWayDialog = activity.paymentWayDialog.value
                // Each account is copied with checked set only when its type equals the activity's
                // current type. The map leaves the entries in activity.accounts unchanged.
                val selectPayType = activity.type
                val sAV = activity.accounts
                walletItem.adapter.apply {
                    items.clear()
                    // Existing items are cleared before setItems. DiffCallback treats two entries
                    // with equal type as the same item.
                    setItems(DiffCallback { o, n ->
                        o.type == n.type
                    }, sAV.map {
                        it.copy(checked = it.type == selectPayType)
                    })
                }

                walletItem.show()
            }
        }
    }
}
