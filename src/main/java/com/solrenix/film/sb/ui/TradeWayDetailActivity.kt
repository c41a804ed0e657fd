/*
 * Opens the form for adding or editing one withdrawal account, but only right after a security
 * code was accepted. It requires UserStore.securityTime to be set and at most 1.5 seconds old,
 * then clears it so each stamp admits one entry. The type value selects a fragment and a title,
 * and the fragment is added to the container.
 */
package com.solrenix.film.sb.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.app.storage.AppUtils
import com.jalnenor.ToolbarContainerBinding
import com.welmetro.StringDelegate
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import com.viewbinding.viewBinding
import com.text.TextBindingAdapter
import com.calrinia.TradeCardFragment
import com.calrinia.TradeBankFragment
import com.calrinia.TradeUsdtFragment
import com.calrinia.TradeCardTipFragment
import com.game.UserStore.INSTANCE as UserStore

//提现方式详情
class TradeWayDetailActivity : BaseActivity(
    R.layout.activity_trade_way_detail
) {
    private val binding by viewBinding<ToolbarContainerBinding>()
    private val op by StringDelegate("add")
    private val type by StringDelegate("3")
    private val tradeAccountId by StringDelegate("")

    override fun initView() {
        setupStatusBar()

        // Example: a stamp at 10,000 ms read at 11,200 gives dis 1200, which passes. Read at
        // 11,600, it gives 1600 and the screen closes. A stamp of zero or below fails whatever dis
        // is.
        val dis = System.currentTimeMillis() - UserStore.securityTime
        AppUtils.logError("dis $dis")
        //输入安全码后 1.5 秒内有效
        if (UserStore.securityTime <= 0L || dis > 1500L) {
            TextBindingAdapter.show(this, "请先输入安全码")
            this.finish()
            return
        }
        //用过后清除，下次进入需重新输入安全码
        UserStore.securityTime = 0L

        with(binding) {
            titleBar.setNavigationOnClickListener {
                finish()
            }
            // This default title is kept by the else branch, which covers every type other than
            // "1", "2" and "4".
            var title = "银行卡收款信息"
            val fragment = when (type) {
                "1" -> {
                    title = "支付宝收款信息"
                    TradeCardFragment().apply {
                        arguments = bundleOf(
                            "op" to op,
                            "type" to type,
                            "tradeAccountId" to tradeAccountId
                        )
                    }
                }

                "2" -> {
                    title = "微信收款信息"
                    TradeCardTipFragment().apply {
                        arguments = bundleOf(
                            "op" to op,
                            "type" to type,
                            "tradeAccountId" to tradeAccountId
                        )
                    }
                }

                "4" -> {
                    title = "USDT收款信息"
                    TradeUsdtFragment().apply {
                        arguments = bundleOf(
                            "op" to op,
                            "type" to type,
                            "tradeAccountId" to tradeAccountId
                        )
                    }
                }
                else -> {
                    // Unlike the other branches, this fragment receives no arguments bundle.
                    // Instead, op, type and tradeAccountId are handed over through submitTrade.
                    TradeBankFragment().apply {
                        submitTrade(op, type, tradeAccountId)
                    }
                }
            }
            titleBar.setTitle(title)
            supportFragmentManager.commit {
                add(R.id.container, fragment)
            }
        }


    }


}
