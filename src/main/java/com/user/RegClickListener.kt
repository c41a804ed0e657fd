/*
 * Handles clicks on the register screen, with kind choosing the action. Kind 0 routes to the login
 * page and closes this screen. Any other kind reads the trimmed account and the untrimmed password
 * and confirmation. If the two passwords differ it shows a toast and stops; otherwise it calls
 * registerAccount with all three.
 */
package com.user

import android.net.Uri
import android.os.Bundle
import com.account.AccountManager
import com.evtadex.request
import com.network.api.UserApi
import com.quanerel.RouteRegistry
import com.service.ServiceLocator
import com.solrenix.film.user.ui.RegActivity
import com.toast.ToastUtils

/** The register screen's clicks: 0 opens login instead, any other kind registers the account. */
class RegClickListener(private val activity: RegActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        if (kind == 0) {
            RouteRegistry.route(activity, Uri.parse("user/login"), Bundle())
            activity.finish()
            return
        }
        val binding = activity.binding
        val account = binding.accountInput.text.toString().trim()
        val password = binding.passwordInput.text.toString()
        val confirm = binding.confirmPasswordInput.text.toString()
        if (password != confirm) {
            ToastUtils.show(activity, "两次输入的密码不一致")
            return
        }
        request(ServiceLocator.get(UserApi::class.java).registerAccount(account, password, confirm), activity) { result ->
            val me = result.data
            // Success needs both an ok result and a user. Otherwise the server's message is shown
            // and the screen stays open for another try.
            if (!result.isSuccess || me == null) {
                ToastUtils.show(activity, result.message)
                return@request
            }
            AccountManager.setUser(me)
            ToastUtils.show(activity, "注册成功")
            activity.finish()
        }
    }
}
