/*
 * Handles the forgotten-password screen by kind. Both kinds first require a valid trimmed email
 * and stop with a toast otherwise. Kind 0 asks for a code for the "forget" purpose and hands the
 * reply to codeSent for the countdown.
 */
package com.actions

import com.account.AccountManager
import com.evtadex.request
import com.lordetia.ValidationKt
import com.network.api.UserApi
import com.service.ServiceLocator
import com.solrenix.film.user.ui.ForgetActivity
import com.toast.ToastUtils

/**
 * The actions of the forgotten-password screen: 0 sends a code to the email, any other kind logs
 * in with the email and that code, so the password can then be set anew.
 */
class ForgetActions(private val activity: ForgetActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val binding = activity.binding
        val email = binding.emailInput.text.toString().trim()
        if (!ValidationKt.isValidEmail(email)) {
            ToastUtils.show(activity, "请输入正确的邮箱")
            return
        }
        val api = ServiceLocator.get(UserApi::class.java)
        when (kind) {
            0 -> request(api.sendEmailCode("forget", email), activity) { result ->
                codeSent(activity, result, binding.sendCodeButton, activity::updateSubmitState)
            }

            else -> {
                val code = binding.codeInput.text.toString().trim()
                // An empty code stops the action before any request is sent.
                if (code.isEmpty()) {
                    ToastUtils.show(activity, "请输入验证码")
                    return
                }
                // A reply counts only when it succeeded and carries a user; if either is missing,
                // the server's message is shown.
                request(api.loginByEmail(code, email), activity) { result ->
                    val me = result.data
                    if (!result.isSuccess || me == null) {
                        ToastUtils.show(activity, result.message)
                        return@request
                    }
                    // Storing the user signs in before the screen closes.
                    AccountManager.setUser(me)
                    activity.finish()
                }
            }
        }
    }
}
