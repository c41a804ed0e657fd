/*
 * Shows the outcome of a withdrawal. The status value picks a success or failure icon and text,
 * and only a "success" status reveals a button that opens the trade detail link for orderId. The
 * toolbar and confirm button both just finish the activity.
 */
package com.solrenix.film.sb.ui

import android.view.View
import coil.load
import com.jalnenor.OrderDetailBinding
import com.welmetro.StringDelegate
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import com.viewbinding.viewBinding
import android.net.Uri
import com.ktx.navigate
import com.bellavo.setDebouncedClick
import com.bellavo.setDebouncedClick as setOnDebouncedClickListener

class TradeResultActivity : BaseActivity(
    R.layout.activity_trade_result
) {
    private val binding by viewBinding<OrderDetailBinding>()
    private val orderId by StringDelegate("0")
    private val status by StringDelegate("")

    override fun initView() {
        setupStatusBar()
        with(binding) {
            toolbar.setNavigationOnClickListener {
                finish()
            }
            supportButton.setDebouncedClick("sb/kefu")
            // Only the exact string "success" counts, so any other value, including an empty one,
            // takes the failure branch.
            val isSuccess = status == "success"
            if (isSuccess) {
                statusImage.load(R.mipmap.sb_ic_op_success)
                statusText.text = "提现成功"
                tipText.text = "可以在个人中心“提现记录”查看"
            } else {
                statusImage.load(R.mipmap.sb_ic_op_fail)
                statusText.text = "提现失败"
                tipText.text = "很抱歉，提现遇到问题，请尝试重新提现"
            }
            confirmButton.setOnDebouncedClickListener(1000L) {
                finish()
            }
            // This repeats the isSuccess test, so the detail button appears exactly when the
            // success texts are shown.
            detailButton.visibility = if (status == "success") View.VISIBLE else View.GONE
            detailButton.setOnDebouncedClickListener(1000L) {
                navigate(Uri.parse("sb/trade_detail?orderId=$orderId"))
            }
        }
    }

}
