package com.calrinia

import android.net.Uri
import com.brilaria.ConfirmDialog
import com.brilaria.SecurityCodeDialog
import com.quanerel.RouteRegistry

/**
 * Makes the dialogs of the USDT form: kind 0 the "set a security code first" dialog, which opens
 * the security-code setup; any other kind the security-code dialog, whose code goes with the
 * create or edit request.
 */
class PickerProvider(private val fragment: TradeUsdtFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val context = fragment.requireContext()
        return if (kind == 0) {
            ConfirmDialog(context, "为保障您的资产安全，请先设置安全码后操作") {
                RouteRegistry.route(context, Uri.parse("sb/security_phone"), null)
            }
        } else {
            SecurityCodeDialog(context, TradeUsdtFragment.OnCodeHandler(fragment))
        }
    }
}
