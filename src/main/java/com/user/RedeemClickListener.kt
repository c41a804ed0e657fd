/*
 * Handles the redeem-code screen's click. It trims the typed code, and if the code is empty it
 * shows a toast and stops; otherwise it sends the code to exchangeCode. An answer that succeeds
 * and carries a user replaces the stored user, shows a toast and closes the screen. Any other
 * answer shows the server's message and leaves the screen open.
 */
package com.user

import com.account.AccountManager
import com.evtadex.request
import com.network.api.UserApi
import com.service.ServiceLocator
import com.solrenix.film.user.ui.RedeemCodeActivity
import com.toast.ToastUtils

/** Redeems the code typed on the redeem-code screen; the user the server answers is stored. */
class RedeemClickListener(private val activity: RedeemCodeActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val code = activity.binding.codeInput.text.toString().trim()
        if (code.isEmpty()) {
            ToastUtils.show(activity, "请输入兑换码")
            return
        }
        request(ServiceLocator.get(UserApi::class.java).exchangeCode(code), activity) { result ->
            val me = result.data
            if (!result.isSuccess || me == null) {
                ToastUtils.show(activity, result.message)
                return@request
            }
            AccountManager.setUser(me)
            ToastUtils.show(activity, "兑换成功")
            activity.finish()
        }
    }
}
