/*
 * Runs one bind-email action per instance, chosen by the kind fixed at construction; the argument
 * o is ignored. Each call reads the email field afresh and trims it. Network calls go through
 * request with the activity, and the send-code reply goes to codeSent, which shows a toast and
 * starts the button countdown.
 */
package com.actions

import com.account.AccountManager
import android.net.Uri
import android.os.Bundle
import com.evtadex.request
import com.lordetia.ValidationKt
import com.network.api.UserApi
import com.quanerel.RouteRegistry
import com.service.ServiceLocator
import com.solrenix.film.user.ui.BindEmailActivity
import com.toast.ToastUtils

/**
 * The actions of the bind-email screen: 1 switches to binding a phone, 2 sends the code to the
 * email, 3 binds the email with the code.
 */
class BindEmailActions(private val activity: BindEmailActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val binding = activity.binding
        val email = binding.emailInput.text.toString().trim()
        when (kind) {
            1 -> {
                RouteRegistry.route(activity, Uri.parse("bind/phone"), Bundle())
                activity.finish()
            }

            2 -> {
                // The check comes before any request, so an invalid address sends nothing.
                if (!ValidationKt.isValidEmail(email)) {
                    ToastUtils.show(activity, "请输入正确的邮箱")
                    return
                }
                request(ServiceLocator.get(UserApi::class.java).sendEmailCode("bind", email), activity) { result ->
                    codeSent(activity, result, binding.sendCodeButton, activity::updateSubmitState)
                }
            }

            else -> {
                val code = binding.codeInput.text.toString().trim()
                // Both checks must pass; a valid email with an empty code still stops here.
                if (!ValidationKt.isValidEmail(email) || code.isEmpty()) {
                    ToastUtils.show(activity, "请输入邮箱和验证码")
                    return
                }
                request(ServiceLocator.get(UserApi::class.java).bindEmail(code, email), activity) { result ->
                    if (!result.isSuccess) {
                        ToastUtils.show(activity, result.message)
                        return@request
                    }
                    ToastUtils.show(activity, "绑定成功")
                    // Only after success does the stored user get the new email, through a copy,
                    // so its other fields stay as they were.
                    AccountManager.updateUser(AccountManager.currentUser.copy(bindEmail = email))
                    activity.finish()
                }
            }
        }
    }
}
